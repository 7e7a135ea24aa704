package talveRel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class Plateau {
	Case cases[][];
	int sizeX;
	int sizeY;
	ArrayList<Coup> coupJoue=new ArrayList<>();
	/**
	 * The first line holds the two sizes. Each later line holds space-separated tokens: '1' full,
	 * '0' empty, '#' forbidden.
	 */
	public Plateau(String filename) throws IOException {

		BufferedReader file = new BufferedReader(new FileReader(filename));
		String dim = file.readLine();
		System.out.println(dim);
		sizeX = Integer.parseInt(dim.split(" ")[0]);
		sizeY = Integer.parseInt(dim.split(" ")[1]);
		cases = new Case[sizeX][sizeY];
		for(int i=0;i<sizeX;i++) {
			String[] ligne = file.readLine().split(" ");
			// Any line with a token count other than sizeY, or any unknown token, ends the
			// program.
			if (ligne.length != sizeY) {System.out.println("probleme lecture"); System.exit(0);};
			for(int j=0;j<ligne.length;j++) {
				if(ligne[j].equals("1")) {
					cases[i][j] = Case.FULL;
				} else if(ligne[j].equals("0")) {
					cases[i][j] = Case.EMPTY;
				} else if(ligne[j].equals("#")) {
					cases[i][j] = Case.FORBIDDEN;
				} else {
					System.out.println("erreur lecture fichier");
					{System.exit(0);}
				}
			}
		}
		file.close();
	}
	
	/**
	 * The default 4x4 board is full except cell (2,2).
	 */
	public Plateau() {
		sizeX = 4;
		sizeY = 4;
		cases = new Case[sizeX][sizeY];
		for(int i=0;i<sizeX;i++) {
			for(int j=0;j<sizeY;j++) {
				cases[i][j] = Case.FULL;
			}
		}
		cases[sizeX/2][sizeY/2] = Case.EMPTY;
	}
	
	/**
	 * FileWriter without an append flag replaces any existing file.
	 */
	public void writeMoves(String filename) {
		System.out.println("yop");
		BufferedWriter fichier = null;

		 try
	        {
	            //On crée un BufferedWriter avec un FileWriter. Le FileWriter ouvre le fichier en écriture
	            //Si le fichier n'existe pas, le FileWriter le crée. Par contre le FileWriter ne peut pas
	            //créer un répertoire. Quand on met true en deuxième argument du FileWriter, ce dernier
	            //ne remplace pas le fichier mais va à la fin du fichier.
	            fichier = new BufferedWriter(new FileWriter(filename));

	            //Ecriture dans le fichier texte en passant par la mémoire tampon
	            // Un coup par ligne : "x y DIRECTION", x la place dans la ligne (y d'une Coord)
	            // et y la ligne (x d'une Coord).
	            for (Coup c : coupJoue) {
	            	String sens;
	            	if (c.to.x < c.from.x) {
	            		sens = "HAUT";
	            	} else if (c.to.x > c.from.x) {
	            		sens = "BAS";
	            	} else if (c.to.y < c.from.y) {
	            		sens = "GAUCHE";
	            	} else {
	            		sens = "DROITE";
	            	}
	            	fichier.write(c.from.y+" "+c.from.x+" "+sens+"\n");
	            }
	            fichier.close();   //On ferme le fichier dans lequel on a écrit
	        }
	        catch(IOException e)
	        {
	            System.out.println("pas glop");
	            e.printStackTrace();
	        }
	}
	
	/**
	 * For each peg, tries a two-cell jump in each of the four directions. The bounds tests keep
	 * the target inside the array before isLegal reads it.
	 */
	public ArrayList<Coup> getLegalMoves() {
		ArrayList<Coup> res = new ArrayList<>();
		for(int i=0;i<sizeX;i++) {
			for(int j=0;j<sizeY;j++) {
				if(cases[i][j] == Case.FULL) {
					Coord from = new Coord(i,j);
					if((i-2) >= 0) {
						Coup test = new Coup(from, new Coord(i-2,j));
						if (isLegal(test)) {
							res.add(test);
						}
					}
					if((i+2) < sizeX) {
						Coup test = new Coup(from, new Coord(i+2,j));
						if (isLegal(test)) {
							res.add(test);
						}
					}
					if((j-2) >= 0) {
						Coup test = new Coup(from, new Coord(i,j-2));
						if (isLegal(test)) {
							res.add(test);
						}
					}
					if((j+2) < sizeY) {
						Coup test = new Coup(from, new Coord(i,j+2));
						if (isLegal(test)) {
							res.add(test);
						}
					}
				}
			}
		}
		System.out.println(res.toString());
		return res;
	}
	
	
	/**
	 * A move is legal only if from holds a peg, to is EMPTY and mid holds a peg. A FORBIDDEN
	 * target is therefore refused.
	 */
	public boolean isLegal(Coup c) {
		if (cases[c.from.x][c.from.y] != Case.FULL) {
			return false;
		}
		if (cases[c.to.x][c.to.y] != Case.EMPTY) {
			return false;
		}
		if (cases[c.mid.x][c.mid.y] != Case.FULL) {
			return false;
		}
		return true;
	}

	/**
	 * null is ignored so a "no move" result can be passed straight in. An illegal move ends the
	 * program.
	 */
	public void play(Coup c) {
		if (c == null) {
			return;
		}
		if (!isLegal(c)) {
			System.out.println(c);
			System.out.println("Tricheur!!");
			System.exit(0);
		}
		// Empties from and mid and fills to, so each move removes exactly one peg.
		cases[c.from.x][c.from.y] = Case.EMPTY;
		cases[c.to.x][c.to.y] = Case.FULL;
		cases[c.mid.x][c.mid.y] = Case.EMPTY;
		coupJoue.add(c);
	}

	/**
	 * Counts moves, not pegs. With p starting pegs, the pegs left equal p minus this value.
	 */
	public int score() {
		return coupJoue.size();
	}
}
