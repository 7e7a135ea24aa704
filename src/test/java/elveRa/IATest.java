/*
 * Checks the AI players against the small board and the board display. One test runs each IA
 * through IAdebile.resoudre without display and bounds the pegs left. Another runs with display on
 * and reads back the pixels of the end position. A third captures what elveRa.Test.main prints.
 * Every test can open windows, so the @After method disposes all frames; otherwise the frame
 * search in resoudreAfficheLaFinDePartie could find a window left by an earlier test.
 */
package elveRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

public class IATest {

	private static final String PETIT = "solitaires/petit1.sol";

	@After
	public void fermerLesFenetres() {
		for (Frame f : Frame.getFrames()) {
			f.dispose();
		}
	}

	@Test
	public void resoudreAvecChaqueIA() {
		int debut = Solitaire.generateur(PETIT).nbPions();
		// The pegs that IAProfondeur leaves serve as the floor in the assertion. Each AI must
		// remove at least one peg but end with no fewer than this.
		int profondeur = IAdebile.resoudre(PETIT, new IAProfondeur(), false);
		for (IA ia : new IA[] {new IAdebile(), new IAGlouton(), new IAMonteCarlo(), new IAAstar(), new IAProfondeur()}) {
			int reste = IAdebile.resoudre(PETIT, ia, false);
			assertTrue(ia.getClass().getSimpleName(), reste < debut && reste >= profondeur);
		}
	}

	@Test
	public void resoudreAfficheLaFinDePartie() {
		// With the last argument true, the test expects a visible frame titled "Solitaire"
		// afterwards. It also expects exactly 2 pegs left.
		assertEquals(2, IAdebile.resoudre(PETIT, new IAGlouton(), true));
		JFrame fenetre = null;
		for (Frame f : Frame.getFrames()) {
			if (f.isVisible() && "Solitaire".equals(f.getTitle())) {
				fenetre = (JFrame) f;
			}
		}
		BufferedImage image = new BufferedImage(250, 150, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setBackground(Color.WHITE);
		// The pixel checks imply cells 50 pixels square, laid out five across and three down. For
		// example, cell (2,0) is centred at (2*50+25, 25) = (125, 25).
		fenetre.getContentPane().getComponent(0).paint(g);
		// IAGlouton ends on pegs at (2,0) and (4,0); (0,1) is a # cell.
		assertEquals(Color.GRAY.getRGB(), image.getRGB(2 * 50 + 25, 25));
		assertEquals(Color.GRAY.getRGB(), image.getRGB(4 * 50 + 25, 25));
		// The whole 50-pixel square of that cell must read white, so nothing is drawn on it.
		for (int x = 0; x < 50; x++) {
			for (int y = 50; y < 100; y++) {
				assertEquals(Color.WHITE.getRGB(), image.getRGB(x, y));
			}
		}
	}

	@Test
	public void testMainAfficheLesPlateaux() {
		PrintStream out = System.out;
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		// The finally block restores System.out even if main throws, so later tests still print to
		// the console.
		System.setOut(new PrintStream(sortie));
		try {
			elveRa.Test.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String texte = sortie.toString();
		// In each expected board, '1' is a peg, '0' a hole and '#' a forbidden cell, and every row
		// ends in a newline. contains accepts any order and any text in between.
		for (String plateau : new String[] {"11010\n#010#\n##1##\n", "00110\n#010#\n##1##\n", "01000\n#010#\n##1##\n",
				"01100\n#000#\n##0##\n", "00010\n#000#\n##0##\n", "0111#\n#1111\n##101\n##1##\n"}) {
			assertTrue(plateau, texte.contains(plateau));
		}
	}
}
