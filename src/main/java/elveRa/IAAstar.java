package elveRa;

import java.util.ArrayList;
import java.util.Arrays;

public class IAAstar implements IA {

	/**
	 * The plan is built on the first call only. Later calls replay it in order, ignore sol and
	 * liste, and return null when it runs out. One instance serves one game.
	 */
	private Coup[] best=null;
	private int courant = 0;

	private static final int N = 1; //nombre de fins de partie atteintes avant de s'arrêter
	
	public IAAstar() {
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
		// Base score of a node. For a 30x30 board, 30*30*4 = 3600.
		int taille = sol.getHAUT()*sol.getLARG()*4;
		int nbEssais=0;
		
		//On va construire une classe pour la liste A* (une sorte de structure de donnees)
		class SolitaireCoups {
			Coup liste[]; //le chemin des coups optimaux
			int score; //le score correspondant, formule: taille - nombre de coups possibles + longueur du chemin
			Solitaire sol;
			Coup[] possibles;
		}

		//Liste des solitaires déjà explorés (ne sert pas à reconstituer le chemin)
		ArrayList<Solitaire> dejaVu = new ArrayList<Solitaire>();
		
		//On initialise avec la feuille actuelle, où aucun coup n'a encore été joué !
		SolitaireCoups courant = new SolitaireCoups();
		// The root has an empty path and the base score.
		courant.liste = new Coup[0];
		courant.score = taille;
		courant.sol = sol;
		courant.possibles = sol.coupsPossible();
		
		//On va maintenant construire la liste A*
		ArrayList<SolitaireCoups> prochains = new ArrayList<SolitaireCoups>();

		//Boucle d'exploration principale
	whileA:	while(true) {
			//Si on peut encore explorer ce solitaire  ...
			if (courant.possibles.length != 0) {
				//On marque le solitaire courant comme exploré
				dejaVu.add(courant.sol);
				//On va explorer la feuille actuelle 
				for (Coup c : courant.possibles) {
					Solitaire sol2 = courant.sol.jouer(c);
					//Si le solitaire n'a pas encore été exploré ...
					if (! dejaVu.contains(sol2)) {
						//On va créer une feuille de A* pour ce nouveau candidat
						SolitaireCoups sc = new SolitaireCoups();
						sc.sol = sol2;
						sc.liste = Arrays.copyOf(courant.liste, courant.liste.length+1);
						sc.liste[sc.liste.length-1] = c;
						sc.possibles = sol2.coupsPossible();
						// A lower score is explored first. More open moves and a shorter path
						// lower it: 3600 - 5 + 3 = 3598.
						sc.score = taille-sc.possibles.length + sc.liste.length;
						//On va l'insérer dans la liste A* de manière triée !
						int pos=0;
						// Stops at the first entry with an equal or higher score. The list stays
						// ascending, and a new node goes before its equals.
						while (pos<prochains.size() && sc.score>prochains.get(pos).score) {
							pos++;
						}
						prochains.add(pos, sc);
					}
				}
			} else {
				//Dans ce cas, aucun coup n'est possible sur ce solitaire
				nbEssais++;
				// With N = 1, the first board with no move ends the search and its path becomes
				// the plan.
				if (nbEssais==N) {
					//Dans ce cas, on a déjà N solutions en stock, on s'arrête là!
					this.best = courant.liste;
					break whileA;
				}
			}
			//Le prochain à explorer sera le premier de notre liste A*
			if (prochains.isEmpty()) {
				if (N==1) {
					//En mode calcul A*, on peut s'arrêter ici
					this.best = courant.liste;
				}				
				break;
			}
			// Takes the lowest score.
			courant = prochains.get(0);
			prochains.remove(0);				
		}
		
		
		
	}
	
}
