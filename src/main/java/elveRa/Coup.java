/*
 * Holds one move as a board position plus a direction word, and loads a whole list of moves from a
 * text file with one "x y DIRECTION" line per move. Score replays such a list on a board to
 * compute its result.
 */
package elveRa;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Coup {
	
	public static final String HAUT="HAUT";
	public static final String BAS="BAS";
	public static final String GAUCHE="GAUCHE";
	public static final String DROITE="DROITE";
	private int x;
	private int y;
	private String sens;

	public Coup(int posx, int posy, String dir){
		x = posx;
		y = posy;
		sens = dir;
	}
	
	@Override
	public String toString() {
		return ""+x+" "+y+" "+sens;
	}

	/**
	 * Any failure, such as a missing file, a line with fewer than three tokens or a non-numeric
	 * coordinate, is printed and stops reading. Moves parsed before it are kept, so a bad file
	 * gives a partial or empty array, never null.
	 */
	public static Coup[] lireListeCoups(String filename) {
		ArrayList<Coup> liste = new ArrayList<Coup>();
		try (InputStream ips = new FileInputStream(filename)) {
			InputStreamReader ipsr=new InputStreamReader(ips);
			BufferedReader br=new BufferedReader(ipsr);
			String ligne;
			while ((ligne=br.readLine())!=null){
				String[] vals = ligne.split(" ");
				int x =  Integer.parseInt(vals[0]);
				int y =  Integer.parseInt(vals[1]);
				// The direction is upper-cased so that a line like "3 4 haut" yields HAUT.
				liste.add(new Coup(x,y,vals[2].toUpperCase()));
			}
			br.close(); 
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("Impossible de parser le fichier (voir ci-dessus) -> liste de coups vide !");
		}
		return liste.toArray(new Coup[liste.size()]);
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public String getSens() {
		return sens;
	}
}
