/*
 * Chooses a uniformly random legal move, printing its index, and returns null when the board has
 * no legal move.
 */
package talveRel;

import java.util.ArrayList;
import java.util.Random;

public class IArand {
	Random rand;
	public IArand() {
		rand = new Random();
	}
	
	public Coup choseMove(Plateau plat) {
		ArrayList<Coup> liste = plat.getLegalMoves();
		if (liste.size() == 0) {
			return null;
		}
		int ind = rand.nextInt(liste.size());
		System.out.println(ind);
		return liste.get(ind);
	}
}
