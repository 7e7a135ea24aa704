package elveRa;

/**
 * La classe Test permet de tester les fonctionnalités du projet.
 *
 */
public class Test {

	public static void main(String[] args) {
		
		/* Chargement d'un fichier contenant la grille de jeu initiale */
		Solitaire sol;
		sol=Solitaire.generateur("solitaires/petit1.sol");
		System.out.println(sol);
		
		/* Chargement d'un fichier contenant une liste de coups */
		Coup[] liste=Coup.lireListeCoups("solitaires/liste_test.cps");
		
		/* Vérifie la liste des coups */
		for (Coup c : liste) { //pour chaque element de la liste
			System.out.println(c);
		}
		System.out.println();
		
		/* Teste la classe Solitaire */
		for (Coup c : liste) { //pour chaque element de la liste
			// jouer returns a new grid and leaves the old one unchanged, so the result must be
			// reassigned to follow the game.
			sol=sol.jouer(c);
			System.out.println(sol);
		}
		
		/* Chargement d'un fichier contenant la grille de jeu initiale */
		sol=Solitaire.generateur("solitaires/tordu.sol");
		System.out.println(sol);
		
		/* Vérifie l'affichage graphique */
		ViewSolitaire vue=new ViewSolitaire(sol.getLARG(),sol.getHAUT());
		vue.updateSolitaire(sol);
		
		try {
			// The pause keeps the loaded grid on screen for one second before the move is shown;
			// an interruption only shortens it.
			Thread.sleep(1000);
		} catch (Exception e) {
			
		}
		
		/* on joue un coup et on le met à jour */
		Coup c = new Coup (2,0,"GAUCHE");
		sol=sol.jouer(c);
		vue.updateSolitaire(sol);
	}
}
