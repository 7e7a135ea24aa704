/*
 * Tests elveRa.Solitaire. It loads boards from .sol files and plays moves with jouer, which
 * returns a board and leaves the receiver unchanged. An illegal move returns a board equal to the
 * original. coupsPossible is checked against a brute-force scan of every start cell and direction
 * through jouer. The last test covers reading a move list, where Coup.lireListeCoups skips lines
 * it refuses.
 */
package elveRa;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SolitaireTest {

	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	@Test
	public void jouerUnCoupLegal() {
		Solitaire sol = Solitaire.generateur("solitaires/petit1.sol");
		// The first argument is the column: from "11010", the peg in column 0 jumps over column 1
		// into column 2, giving "00110".
		Solitaire apres = sol.jouer(new Coup(0, 0, Coup.DROITE));
		assertEquals("00110\n#010#\n##1##\n", apres.toString());
		// The original board must be unchanged, so jouer must not modify the receiver.
		assertEquals("11010\n#010#\n##1##\n", sol.toString());
	}

	@Test
	public void jouerRefuseLesCoupsIllegaux() {
		Solitaire sol = Solitaire.generateur("solitaires/tordu.sol");
		// Each move targets a different refusal on the 5-by-4 board. The trailing comments name
		// the reason for each.
		Coup[] refus = {
			new Coup(5, 0, Coup.GAUCHE), // hors du plateau
			new Coup(0, 0, Coup.DROITE), // pas de pion
			new Coup(4, 2, Coup.GAUCHE), // pas de pion à sauter
			new Coup(1, 0, Coup.DROITE), // arrivée occupée
			new Coup(3, 1, Coup.HAUT),   // arrivée hors du plateau
			new Coup(2, 0, "NORD"),      // direction inconnue
		};
		for (Coup c : refus) {
			// Refusal is detected only through equals, so the move's text is the failure message.
			assertEquals(c.toString(), sol, sol.jouer(c));
		}
	}

	@Test
	public void coupsPossibleDonneExactementLesCoupsLegaux() {
		Solitaire sol = Solitaire.generateur("solitaires/tordu.sol");
		List<String> legaux = new ArrayList<>();
		// Width and height differ here, so swapping them in the loop bounds would miss cells or go
		// past the board. The scan tries 5*4*4 = 80 candidate moves.
		for (int i = 0; i < sol.getLARG(); i++) {
			for (int j = 0; j < sol.getHAUT(); j++) {
				for (String d : new String[] {Coup.HAUT, Coup.BAS, Coup.GAUCHE, Coup.DROITE}) {
					Coup c = new Coup(i, j, d);
					if (!sol.jouer(c).equals(sol)) {
						legaux.add(c.toString());
					}
				}
			}
		}
		assertEquals(Arrays.asList("2 0 GAUCHE", "3 0 BAS"), legaux);
		// List.toString and Arrays.toString both give "[a, b]". This comparison therefore requires
		// coupsPossible to list the same moves in the same order as the
		// column-then-row-then-direction scan.
		assertEquals(legaux.toString(), Arrays.toString(sol.coupsPossible()));
	}

	@Test
	public void generateurLitUnPlateauNonCarre() {
		Solitaire sol = Solitaire.generateur("solitaires/tordu.sol");
		assertEquals(5, sol.getLARG());
		assertEquals(4, sol.getHAUT());
		assertEquals(Case.VIDE, sol.getCase(0, 0));
		assertEquals(Case.INTERDIT, sol.getCase(4, 0));
		assertEquals(Case.PLEIN, sol.getCase(2, 3));
	}

	@Test
	public void lireListeCoups() throws Exception {
		File f = dossier.newFile("coups.cps");
		// The lowercase "droite" must be accepted and mapped to the Coup.DROITE constant. The
		// other two lines must be dropped rather than cause an exception, leaving one move.
		Files.writeString(f.toPath(), "0 0 droite\n1 x HAUT\n2 2 HAUT\n");
		Coup[] liste = Coup.lireListeCoups(f.getPath());
		assertEquals(1, liste.length);
		assertEquals(Coup.DROITE, liste[0].getSens());
	}
}
