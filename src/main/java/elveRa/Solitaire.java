package elveRa;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * La classe Solitaire réalise une grille de jeu pour un jeu de solitaire.
 * La grille est composée de cases qui peuvent contenir un pion, être vides ou être interdites.
 *
 */
public class Solitaire {

	/**
	 * Grille de cases
	 */
	private Case[][] grille;
	/**
	 * Largeur de la grille
	 */
	private int LARG;
	/**
	 * Hauteur de la grille
	 */
	private int HAUT;

	/************************************************
	 * Constructeurs
	 ***********************************************/

	/**
	 * Créé un nouveau plateau de jeu de dimension spécifié en paramètre.
	 * @param N la largeur du plateau de jeu (nombre de colonnes, en X)
	 * @param M la hauteur du plateau de jeu (nombre de lignes, en Y)
	 */
	private Solitaire(int N, int M) {
			LARG = N;
			HAUT = M;
			// The grid is indexed [column][row], i.e. grille[x][y], and every method keeps that
			// order. All cells start VIDE.
			grille = new Case[LARG][HAUT];
			for (int i = 0 ; i < LARG ; i++) {
				for (int j = 0 ; j < HAUT ; j++) {
					grille[i][j] = Case.VIDE;
				}
			}
	}

	/**
	 * Réalise une copie de la grille passée en paramètre
	 * @param sol une grille
	 */
	public Solitaire(Solitaire sol) {
		LARG = sol.LARG;
		HAUT = sol.HAUT;
		// Fresh arrays are allocated, so later writes to this copy never change the grid of sol.
		grille = new Case[LARG][HAUT];
		for (int i = 0 ; i < LARG ; i++) {
			for (int j = 0 ; j < HAUT ; j++) {
				grille[i][j] = sol.grille[i][j];
			}
		}
	}
	
	/**
	 * Change l'état d'une case du plateau
	 * @param i abscisse de la case
	 * @param j ordonnée de la case
	 * @param val la nouvelle valeur de la case
	 */
	private void setCase(int i, int j, Case val) {
		grille[i][j] = val;
	}
	
	/**
	 * Créé une nouvelle grille de jeu à partir du contenu d'un fichier d'extension .sol
	 * @param filename le chemin du fichier, ex. "sol/magique.sol"
	 * @return La fonction retourne un objet Solitaire
	 */
	public static Solitaire generateur(String filename) {
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(filename)));
			
			// lire la premiere ligne du fichier
			// qui contient la hauteur (nombre de lignes) puis la largeur (nombre de colonnes) du plateau de jeu
			String ligne = br.readLine();
			String[] vals = ligne.split(" ");
			int nl = Integer.parseInt(vals[0]);
			int nc = Integer.parseInt(vals[1]);
			// The file gives rows first and columns second, while the constructor takes width
			// first, hence (nc, nl).
			Solitaire sol = new Solitaire(nc, nl);
			
			// lire les lignes suivantes (nl lignes)
			for (int i = 0 ; i < nl ; i++) {
				ligne = br.readLine();
				// Cells are separated by single spaces and only the first character of each token
				// counts. A short line, a missing line or a non-numeric size throws, and the catch
				// below ends the program.
				vals = ligne.split(" ");
				for (int j = 0 ; j < nc ; j++) {
					// The loop runs over rows i and columns j, so the arguments are swapped to fit
					// the [x][y] layout.
					sol.setCase(j, i, Solitaire.char2Case(vals[j].charAt(0)));
				}
			}
			br.close();
			
			return sol;
		} catch (Exception e) {
			e.printStackTrace();
			// Any read or parse failure terminates the process with status 1 instead of returning.
			System.exit(1);
		}
		return null; // ne sera jamais atteint
	}

	/**
	 * Converti une case au format char en case proprement dite
	 * @param c la case au format char
	 * @return la case proprement dite
	 */
	public static final Case char2Case(char c) {
		switch (c) {
		case '#':
			return Case.INTERDIT;
		case '1':
			return Case.PLEIN;
		// Every character other than '#' and '1', including '0', becomes VIDE.
		default :
			return Case.VIDE;
		}
	}

	/**
	 * Converti une case proprement dite en case au format char pour un affichage
	 * (utile pour la classe Solitaire)
	 * @param c la case 
	 * @return le caractère correspondant à la case c
	 */
	public static final char case2char(Case c) {
		switch (c) {
		case VIDE :
			return '0';
		case PLEIN :
			return '1';
		case INTERDIT :
			return '#';
		}
		// Reached only for a value outside the three listed; a null case throws at the switch.
		return '?'; // ne doit jamais être atteint
	}

	/**
	 * Retourne une représentation textuelle de la grille,
	 * en vue d'un affichage
	 * @return La fonction retourne une chaine de caractères
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Output goes row by row, each row ending with a newline; a 3x2 grid gives two lines of
		// three characters.
		for (int j = 0 ; j < HAUT ; j++) { // chaque ligne
			for (int i = 0 ; i < LARG ; i++) { // chaque colonne
					sb.append(case2char(grille[i][j]));
			}
			sb.append('\n');
		}
		return sb.toString();
	}
	
	/************************************************
	 * Méthodes externes
	 ***********************************************/

	/**
	 * Joue le coup spécifié sur une copie de la grille
	 * @param c le coup à jouer
	 * @return Retourne une copie ayant joué le coup passé en paramètre.
	 */
	public Solitaire jouer(Coup c) {
		// The copy is returned on every path, so a rejected move yields an unchanged copy and this
		// grid is never modified.
		Solitaire sol = new Solitaire(this);
		
		int x = c.getX();
		int y = c.getY();
		
		// The start must be checked before grille[x][y] is read, or the lookup would throw.
		if ((x >= LARG) || (x < 0) || (y>= HAUT) || (y < 0)) { //grille[x][y] inexistent
			System.err.println("Impossible de jouer: la case ("+x+","+y+") est située en dehors du plateau -> coup ignoré !");
			return sol;
		}
		
		if (grille[x][y] != Case.PLEIN) { //grille [x][y] n’est pas un pion (vide ou interdit)
			System.err.println("Impossible de jouer: la case ("+x+","+y+") ne contient pas un pion -> coup ignoré !");
			return sol;
		}
		
		int x1,x2,y1,y2;
		
		if (c.getSens().equals("HAUT")) { //sens -y
			x1=x2=x;
			y1=y-1;
			y2=y-2;
		} else if (c.getSens().equals("BAS")) { //sens +y
			x1=x2=x;
			y1=y+1;
			y2=y+2;
		} else if (c.getSens().equals("GAUCHE")) { //sens -x
			x1=x-1;
			x2=x-2;
			y1=y2=y;
		} else if (c.getSens().equals("DROITE")) { //sens +x
			x1=x+1;
			x2=x+2;
			y1=y2=y;
		} else { // direction inconnue
			System.err.println("Erreur dans le format du coup : "+c.getSens()+" n'est pas une direction connue -> coup ignoré !");
			return sol;
		}
		
		// Only the landing cell is bounds-checked; the jumped cell lies between start and landing,
		// so it is inside too. Example: DROITE from (2,3) jumps over (3,3) and lands on (4,3),
		// which needs LARG of at least 5.
		if ((x2>=LARG)||(x2<0)||(y2>=HAUT)||(y2 < 0)) { // les coordonnées arrivée sortent du plateau
			System.err.println("Impossible de jouer à "+c.getSens()+" à partir de la case ("+x+","+y+") : vous sortez du plateau -> coup ignoré !");
			return sol;
		}
		
		// The checks read this grid; the writes below go only to the copy.
		if (grille [x1][y1] != Case.PLEIN) { // la case d'à côté n’est pas un pion
			System.err.println("Impossible de jouer à "+c.getSens()+" à partir de la case ("+x+","+y+") : la case d'à côté ne contient pas de pion -> coup ignoré !");
			return sol;
		}
		
		if (grille [x2][y2] != Case.VIDE) { // la case finale n’est pas vide
			System.err.println("Impossible de jouer à "+c.getSens()+" à partir de la case ("+x+","+y+") : la case d'arrivée n'est pas vide -> coup ignoré !");
			return sol;
		}
		
		// le coup est légal, mettre à jour la grille
		sol.grille[x][y]=Case.VIDE;
		sol.grille[x1][y1]=Case.VIDE;
		sol.grille[x2][y2]=Case.PLEIN;
		
		return sol;
	}
	
	/**
	 * Retourne la largeur de la grille (nombre de colonnes)
	 * @return la largeur
	 */
	public int getLARG() {
		return LARG;
	}
	
	/**
	 * Retourne la hauteur de la grille (nombre de lignes)
	 * @return la hauteur
	 */
	public int getHAUT() {
		return HAUT;
	}
	
	/**
	 * Retourne l'état d'une case du plateau de jeu
	 * @param i abscisse de la case
	 * @param j ordonnée de la case
	 */
	public Case getCase(int i, int j) {
		return grille[i][j];
	}
	
	/**
	 * Retourne le nombre de pions sur la grille,
	 * c'est à dire le nombre de cases PLEIN
	 * @return le nombre de pions sur la grille
	 */
	public int nbPions() {
		int cpt = 0;
		for (int i = 0 ; i < LARG ; i++) {
			for (int j = 0 ; j < HAUT ; j++) {
				if (grille[i][j]==Case.PLEIN) {
					cpt++;
				}				
			}
		}
		return cpt;
	}
	
	/**
	 * Renvoie la liste des coups possibles sur cette grille
	 * (sous forme de tableau)
	 * coups "HAUT", "BAS", "GAUCHE" et "DROITE"
	 * @return la liste des coups possibles
	 */
	public Coup[] coupsPossible() {
		// Moves come out ordered by column, then row, then direction as in listeDir; the array is
		// empty when no move is left.
		ArrayList<Coup> res = new ArrayList<>();
		String[] listeDir = {"HAUT", "BAS", "GAUCHE", "DROITE"};
		for (int i = 0 ; i < LARG ; i++) {
			for (int j = 0 ; j < HAUT ; j++) {
				for (String d : listeDir) {
					if (this.coupPossible(i,j,d)) {
						res.add(new Coup(i,j,d));
					}
				}
			}
		}
		return res.toArray(new Coup[res.size()]);
	}
	
	
	/**
	 * Renvoie vrai si le coup peut être joué sur cette grille,
	 * c'est à dire la case (x,y) est pleine,
	 * la case d'à côté selon la direction dir est pleine
	 * et la case suivante est vide.
	 * @return VRAI si c'est possible, FAUX sinon
	 */
	private boolean coupPossible(int x, int y, String dir) {
		// Same checks as jouer, without messages; both must change together when the rules change.
		int x1,x2,y1,y2;
		// vérifie sur les coordonnées saisies sont correctes
		if ((x >= LARG)||(x < 0)||(y>= HAUT)||(y < 0)) { //grille[x][y] inexistent
			return false;
		}
		if (grille[x][y] != Case.PLEIN) { //grille [x][y] n’est pas un pion (vide ou interdit)
			return false;
		}
		
		// determine l'indice des 2 cases d'après sur x et sur y
		if (dir.equals("HAUT")) { //sens -y
			x1=x2=x;
			y1=y-1;
			y2=y-2;
		} else if (dir.equals("BAS")) { //sens +y
			x1=x2=x;
			y1=y+1;
			y2=y+2;
		} else if (dir.equals("GAUCHE")) { //sens -x
			x1=x-1;
			x2=x-2;
			y1=y2=y;
		} else if (dir.equals("DROITE")) { //sens +x
			x1=x+1;
			x2=x+2;
			y1=y2=y;
		} else { // direction inconnue (ce qui n'est pas censé arriver vu que la méthode
				 // n'est appelée qu'à l'intérieur de la classe)
			return false;
		}
		// vérifie si les prochaines coordonnées sont toujours dans les limites
		if ((x2>=LARG)||(x2<0)||(y2>=HAUT)||(y2 < 0)) { // les coordonnées arrivée sortent du plateau
			return false;
		}
		// vérifie si la case d'après contient un pion
		if (grille [x1][y1] != Case.PLEIN) { // la case d'à côté n’est pas un pion
			return false;
		}
		// vérifie si la case d'après le pion d'après est vide
		if (grille [x2][y2] != Case.VIDE) { // la case finale n’est pas vide
			return false;
		}
		
		return true;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Solitaire other = (Solitaire) obj;
		if (HAUT != other.HAUT)
			return false;
		if (LARG != other.LARG)
			return false;
		// Cells are compared one by one, so two grids are equal only with the same size and the
		// same content.
		if (!Arrays.deepEquals(grille, other.grille))
			return false;
		return true;
	}



}
