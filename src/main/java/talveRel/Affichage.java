/*
 * Swing panel that paints a Plateau as a grid of 30-pixel squares: black for FORBIDDEN, white for
 * EMPTY, red for any other cell.
 */
package talveRel;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

public class Affichage extends JPanel {
	Plateau plat;
	static final int sizeCase =  30;

	public Affichage(Plateau plat) {
		this.plat = plat;
	}


	@Override
    public void paint(Graphics g) {
		// The first index is drawn along x, so cases[i][j] appears at column i and row j.
		for(int i=0;i<plat.cases.length;i++) {
			for(int j=0;j<plat.cases[i].length;j++) {
				if (plat.cases[i][j] == Case.FORBIDDEN) {
					g.setColor(Color.BLACK);
					g.fillRect(i*sizeCase, j*sizeCase, sizeCase, sizeCase);
				} else if(plat.cases[i][j] == Case.EMPTY) {
					g.setColor(Color.WHITE);
					g.fillRect(i*sizeCase, j*sizeCase, sizeCase, sizeCase);
				} else {
					g.setColor(Color.RED);
					g.fillRect(i*sizeCase, j*sizeCase, sizeCase, sizeCase);
				}
            }
		}

    }
}
