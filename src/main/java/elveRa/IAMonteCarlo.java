/*
 * On the first call, plays N random games from the given board and keeps the move sequence of the
 * game that ended with the fewest pegs. Each later call hands back the next move of that sequence,
 * and null once it is used up.
 */
package elveRa;

import java.util.ArrayList;
import java.util.Random;

public class IAMonteCarlo implements IA {

	public static final int N = 1000; // Nombre d'essais aléatoires
	
	private Coup[] best=null;
	private int courant = 0;
	
	public IAMonteCarlo() {
	}
	
	@Override
	public Coup choixCoup(Solitaire sol, Coup[] liste) {

		if (best==null) {
			construire(sol);
		}
		
		Coup res = null;
		
		if (courant < best.length) {
			res = best[courant];
			courant++;
		}
		
		return res;
	}

	private void construire(Solitaire sol) {
		Solitaire init = sol;
		
		int cpt = 0;
		// Only a game ending strictly below the starting peg count replaces best. If none does,
		// best stays empty and the first call already returns null.
		int scoreBest=sol.nbPions();
		
		Random rand = new Random();
		
		do {
			ArrayList<Coup> liste = new ArrayList<Coup>();
			Coup c = null;

			do {
				c = null;
				
				Coup[] poss = sol.coupsPossible();
				if (poss.length > 0) {
					c = poss[rand.nextInt(poss.length)];
					liste.add(c);
					sol = sol.jouer(c);
				}
				
			} while(c != null);
			
			int n = sol.nbPions();
			if (n < scoreBest) {
				scoreBest=n;
				best = liste.toArray(new Coup[liste.size()]);
			}
			// Each game restarts from the initial board; without this, the next game would begin
			// at a finished position with no moves.
			sol = init;

			cpt++;
		} while (cpt<N);

		//Aucun coup possible : liste de coups vide
		if (best==null) {
			best = new Coup[0];
		}
	}

}
