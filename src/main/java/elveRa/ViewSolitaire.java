package elveRa;

import java.awt.Dimension;

import javax.swing.JFrame;

/**
 * La classe ViewSolitaire réalise un PanelSolitaire dans une JFrame
 *
 */
public class ViewSolitaire {

	/**
	 * Side of one cell in pixels; a 7x7 grid gives a 350x350 panel.
	 */
	public static final int TAILLE = 50;
	private Solitaire sol;
	private PanelSolitaire p;

	/**
	 * Retourne le solitaire qui contient les informations sur le solitaire
	 * @return le solitaire
	 */
	public Solitaire getSolitaire() {
		// Null until updateSolitaire is first called.
		return sol;
	}
	
	/**
	 *	change l'affichage du solitaire
	 *	@param sol le nouveau solitaire à afficher
	 */
	public void updateSolitaire(Solitaire sol) {
		this.sol=sol;
		p.repaint();
	}

	/**
	 *Constructeur de la classe ViewSolitaire
	 *@param LARG la largeur du solitaire
	 *@param HAUT la hauteur du solitaire
	 */
	public ViewSolitaire(int LARG, int HAUT) {
		JFrame f = new JFrame("Solitaire");
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.add(p = new PanelSolitaire(this));

		// Set before pack, since pack sizes the frame from the preferred size.
		p.setPreferredSize(new Dimension(LARG * TAILLE, HAUT * TAILLE));

		f.pack();
		f.setVisible(true);
	}
}
