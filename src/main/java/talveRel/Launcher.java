/*
 * Loads a board, shows it in a window and lets the random player move once per second until it
 * finds no move. It then prints the number of moves played and saves them to the move file.
 */
package talveRel;

import java.awt.Dimension;
import java.io.IOException;

import javax.swing.JFrame;

public class Launcher {
	static final int fenSizeX = 300;
	static final int fenSizeY = 300;
	static final String platFile = "solitaires/classique1.sol";
	static final String coupsFile = "solitaires/classique1.cps";
	public static void main(String[] args) throws InterruptedException, IOException
	{
		System.out.println("coucou");
		IArand ia  = new IArand();
		Plateau plat = new Plateau(platFile);
		Affichage aff = new Affichage(plat);
		
		JFrame fen = new JFrame();
		fen.add(aff);
	    fen.setPreferredSize(new Dimension(fenSizeX, fenSizeY));
	    fen.pack();
	    fen.setVisible(true);
		while(true) {
			Thread.sleep(1000);
			Coup chosen = ia.choseMove(plat);
			System.out.println(chosen);
			// play ignores null, so the final pass repaints an unchanged board before the loop
			// breaks.
			plat.play(chosen);
			fen.repaint();
			if (chosen == null) break;
		}
		fen.setVisible(false);
		fen.dispose();
		System.out.println(plat.score());
		plat.writeMoves(coupsFile);
		
		
	}
}
