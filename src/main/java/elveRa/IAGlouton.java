/*
 * Greedy player that picks the move leaving the fewest pegs one step ahead; ties keep the earliest
 * move because the comparison is strict.
 */
package elveRa;

public class IAGlouton implements IA {

	public IAGlouton() {
	}
	
	@Override
	public Coup choixCoup(Solitaire sol, Coup[] liste) {
		if (liste.length == 0) {
			return null;
		}
		int imin = 0;
		int coupmin = sol.getHAUT()*sol.getLARG();
		for(int i=0;i<liste.length;i++)  {
			int s = sol.jouer(liste[i]).nbPions();
			if (s < coupmin) {
				imin = i;
				coupmin = s;
			}
		}
		return liste[imin];
	}
}
