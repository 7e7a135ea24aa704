/*
 * Replays a move file on a board file, then prints the final board and its peg count, which is
 * also returned as the score. main expects the board path followed by the move path.
 */
package score;

import elveRa.Coup;
import elveRa.Solitaire;

public class Score {

	public static int evaluer(String filename_solitaire, String filename_coups) {
		Solitaire sol = Solitaire.generateur(filename_solitaire);
		Coup[] liste = Coup.lireListeCoups(filename_coups);
		for(Coup c : liste) {
			sol = sol.jouer(c);
		}
		System.out.println(sol);
		System.out.println();
		int s = sol.nbPions();
		System.out.println("score : "+s);
		return s;
	}
	
	public static void main(String[] av) {
		if (av.length < 2) {
			System.out.println("not enough arguments");
		} else {
			evaluer(av[0], av[1]);
		}
	}

}
