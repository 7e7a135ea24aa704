/*
 * Tests the score package. Score.evaluer replays a move file on a board file and returns the pegs
 * left, skipping moves it cannot play. Score.main must report when given too few arguments.
 * Generateur.main must write to Generateur.fichier a board that Solitaire.generateur can read
 * back.
 */
package score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import elveRa.Case;
import elveRa.Solitaire;

public class ScoreTest {

	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	@Test
	public void evaluerRejoueLesCoups() throws Exception {
		assertEquals(1, Score.evaluer("solitaires/petit1.sol", "solitaires/liste_test.cps"));
		// The second move has no peg to start from: only it is skipped.
		File coups = dossier.newFile("illegal.cps");
		// Trace on petit1, which has 5 pegs. "0 0 DROITE" leaves 4 on row "00110". The repeated
		// move starts from a hole and is skipped. "3 0 GAUCHE" jumps column 3 over 2 into 1,
		// giving "01000" and 3 pegs.
		Files.writeString(coups.toPath(), "0 0 DROITE\n0 0 DROITE\n3 0 GAUCHE\n");
		assertEquals(3, Score.evaluer("solitaires/petit1.sol", coups.getPath()));
	}

	@Test
	public void mainSansAssezDArguments() {
		PrintStream out = System.out;
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		System.setOut(new PrintStream(sortie));
		try {
			Score.main(new String[] {"solitaires/petit1.sol"});
		} finally {
			System.setOut(out);
		}
		assertTrue(sortie.toString().contains("not enough arguments"));
	}

	@Test
	public void generateurEcritUnPlateauLisible() {
		// With no arguments, the generated board must be 30 by 30 with cell (15,15) empty.
		Generateur.main(new String[0]);
		Solitaire sol = Solitaire.generateur(Generateur.fichier);
		assertEquals(30, sol.getLARG());
		assertEquals(30, sol.getHAUT());
		assertEquals(Case.VIDE, sol.getCase(15, 15));
	}
}
