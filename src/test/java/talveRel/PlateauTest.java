/*
 * Tests talveRel.Plateau, whose cases are indexed [line][place in line]. A random game is played
 * until IArand finds no move, then written out with writeMoves and replayed by score.Score. This
 * checks that both packages agree on the move-file format. A small non-square board, written from
 * a test file, exercises reading, isLegal, move writing and the colours Affichage paints.
 */
package talveRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import score.Score;

public class PlateauTest {

	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	/**
	 * Counts the cells holding a peg, used to measure pegs removed.
	 */
	private static int pions(Plateau plat) {
		int n = 0;
		for (Case[] ligne : plat.cases) {
			for (Case c : ligne) {
				if (c == Case.FULL) {
					n++;
				}
			}
		}
		return n;
	}

	private Plateau nonCarre() throws Exception {
		File f = dossier.newFile("nonCarre.sol");
		// The header "4 5" matches the four lines of five cells that follow.
		Files.writeString(f.toPath(), "4 5\n0 1 0 # #\n1 0 0 # #\n1 1 1 # #\n1 1 # # #\n");
		return new Plateau(f.getPath());
	}

	private static Coup coup(int x1, int y1, int x2, int y2) {
		return new Coup(new Coord(x1, y1), new Coord(x2, y2));
	}

	@Test
	public void partieAleatoireRejoueeParScore() throws Exception {
		Plateau plat = new Plateau(Launcher.platFile);
		int debut = pions(plat);
		IArand ia = new IArand();
		Coup c;
		while ((c = ia.choseMove(plat)) != null) {
			plat.play(c);
		}
		// score must equal the number of pegs removed, one per move played.
		assertEquals(debut - pions(plat), plat.score());
		assertTrue(plat.getLegalMoves().isEmpty());

		File coups = dossier.newFile("classique1.cps");
		plat.writeMoves(coups.getPath());
		// Score.evaluer returns the pegs left, so it must equal the start count minus the pegs
		// removed.
		assertEquals(debut - plat.score(), Score.evaluer(Launcher.platFile, coups.getPath()));
	}

	@Test
	public void plateauNonCarreLuEtEcrit() throws Exception {
		Plateau plat = nonCarre();
		StringBuilder sb = new StringBuilder();
		for (Case[] ligne : plat.cases) {
			for (Case c : ligne) {
				sb.append(c == Case.FULL ? '1' : c == Case.EMPTY ? '0' : '#');
			}
			sb.append('\n');
		}
		// Each cases[x] prints as one text line, so the board comes back as the file's rows
		// without the spaces.
		assertEquals("010##\n100##\n111##\n11###\n", sb.toString());

		plat.play(coup(2, 0, 0, 0));
		File coups = dossier.newFile("nonCarre.cps");
		plat.writeMoves(coups.getPath());
		assertEquals("0 2 HAUT\n", Files.readString(coups.toPath()));
	}

	@Test
	public void isLegal() throws Exception {
		Plateau plat = nonCarre();
		// On the board "010##/100##/111##/11###": (0,0) is a hole, the middle cell (1,1) is a
		// hole, (2,2) holds a peg and (3,2) is '#'. Each assertFalse below therefore fails for
		// exactly one reason.
		assertTrue(plat.isLegal(coup(2, 0, 0, 0)));
		assertFalse("depuis un trou", plat.isLegal(coup(0, 0, 0, 2)));
		assertFalse("par-dessus un trou", plat.isLegal(coup(1, 0, 1, 2)));
		assertFalse("sur un pion", plat.isLegal(coup(2, 0, 2, 2)));
		assertFalse("sur une case interdite", plat.isLegal(coup(3, 0, 3, 2)));
	}

	@Test
	public void affichageColoreLesCases() throws Exception {
		BufferedImage image = new BufferedImage(150, 150, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.BLUE);
		// The blue fill means any pixel Affichage leaves unpainted would fail the colour checks.
		g.fillRect(0, 0, 150, 150);
		new Affichage(nonCarre()).paint(g);
		// cases[i][j] is drawn at (i*30, j*30).
		assertEquals(Color.WHITE.getRGB(), image.getRGB(15, 15));
		// Pixel (15,45) falls in cases[0][1], a peg, which is drawn red; (15,105) falls in
		// cases[0][3], a '#' cell, drawn black. The line index is therefore horizontal on screen.
		assertEquals(Color.RED.getRGB(), image.getRGB(15, 45));
		assertEquals(Color.BLACK.getRGB(), image.getRGB(15, 105));
	}
}
