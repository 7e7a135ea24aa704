package elveRa;

import java.util.ArrayList;
import java.util.Random;

public class IAdebile implements IA {

	private static final Random rand = new Random();
	
	public IAdebile() {}
	
	@Override
	public Coup choixCoup(Solitaire sol, Coup[] liste) {
		// Uniform pick among the legal moves given.
		if (liste.length > 0) {
			return liste[rand.nextInt(liste.length)];
		} else {
			return null;
		}
	}

	//Cette méthode sert à piloter l'IA!
	//Elle prend en paramètre le nom du fichier contenant le solitaire, l'IA à tester
	//Et elle retourne le score (entre 0 et infini...) obtenu par l'IA
	//Le paramètre visu permet de faire afficher (ou pas) à la machine les coups qu'elle cherche
	
	private static final int DELAY=500; //Délai entre deux coups, en visualisation
	
	/**
	 * Feeds the board and its legal moves to ia each turn until it returns null. Returns the pegs
	 * left.
	 */
	public static int resoudre(String filename, IA ia, boolean visu) {
		
		Solitaire sol = Solitaire.generateur(filename);
		
		ArrayList<Coup> liste = new ArrayList<Coup>();
		
		ViewSolitaire vue=null;
		if (visu) {
			vue = new ViewSolitaire(sol.getLARG(),sol.getHAUT());
		}
		
		Coup c; //Le coup à jouer
		
		do {
			if (visu) {
				//Si le paramètre l'exige, on regarde jouer la machine !
				vue.updateSolitaire(sol);
				// An interrupted sleep is ignored and play goes on.
				try{Thread.sleep(DELAY);}catch(Exception e){}
			}

			c = ia.choixCoup(sol, sol.coupsPossible()); 
			if (c != null) {
				//Si l'ia a trouvé un coup valide !
				liste.add(c);
				sol = sol.jouer(c);	//On joue ce coup
			}
			
		} while ( c != null ); //Tant que l'IA trouve un coup
	
		return sol.nbPions(); //Au final, on retourne le score
	}
	
	public static void main(String[] args) {
		
		final String FICH = "solitaires/board1.sol"; //Solitaire
				
		//On va piloter N fois l'IA aléatoire pour en tirer une moyenne
		double N = 100;
	
		// The total over all runs is divided by the double N, so the mean keeps its decimals:
		// 1234/100.0 = 12.34.
		int score=0; //Triche pour extraire la moyenne.
		
		for(int i=0;i<N;i++){			
			//IA aléatoire
			score+=IAdebile.resoudre(FICH,new IAdebile(), false);
		}
		System.out.println("Random: " + score/N); 		
		
		//IA gloutonne
		score=IAdebile.resoudre(FICH,new IAGlouton(), false);
		System.out.println("Glouton: " + (double) score);		
		
		//IA Monte Carlo
		score=IAdebile.resoudre(FICH,new IAMonteCarlo(), false);
		System.out.println("Monte Carlo: " + (double) score);
		
		//IA A*
		score=IAdebile.resoudre(FICH,new IAAstar(), false);
		System.out.println("A*: " + (double) score);
		

	}
}
