/*
 * On the first call, searches every move sequence depth-first and keeps the longest one. It then
 * replays that sequence one move per call, returning null at the end.
 */
package elveRa;

import java.util.ArrayList;

public class IAProfondeur implements IA {

	public static final int N = 1000;
	
	private Coup[] best=null;
	private int courant = 0;
	
	public IAProfondeur() {
	}
	
	@Override
	public Coup choixCoup(Solitaire sol, Coup[] liste) {

		if (best==null) {
			ArrayList<Coup> meilleure = construire(sol);
			best = meilleure.toArray(new Coup[meilleure.size()]);
		}
		
		Coup res = null;
		
		if (courant < best.length) {
			res = best[courant];
			courant++;
		}
		
		return res;
	}



	private ArrayList<Coup> construire(Solitaire sol) {
		ArrayList<Coup> best = new ArrayList<Coup>();
		//Exploration en profondeur du solitaire!
		for(Coup c : sol.coupsPossible()) {
			ArrayList<Coup> tmp = construire(sol.jouer(c));
			// Because best already holds c in front, this test lets equal lengths replace it too.
			// The last of several equally long branches therefore wins, and the first branch
			// always wins over the empty start.
			if(tmp.size()>best.size()-1) {
				best=tmp;
				best.add(0, c);
			}
		}
		return best;
	}

}
