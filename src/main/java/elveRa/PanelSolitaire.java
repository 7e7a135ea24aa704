package elveRa;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

class PanelSolitaire extends JPanel {
	
	private static final long serialVersionUID = 1L;
	private ViewSolitaire view;
	
	public PanelSolitaire(ViewSolitaire v) {
		this.view=v;
	}

	@Override
	public void paint(Graphics g) {
		
		Solitaire sol=view.getSolitaire();
		int l = sol.getLARG();
		int h = sol.getHAUT();
		
		//Si le fond n'a pas été vidé entre deux dessins, ça super moufle !!!
		g.clearRect(0,0,l*ViewSolitaire.TAILLE,h*ViewSolitaire.TAILLE);
		
		//On va dessinner les pions et les trous associés aux différentes cases.
		for(int i=0;i<l;i++) {
			for(int j=0;j<h;j++) {
				if (sol.getCase(i,j)==Case.PLEIN){
					g.setColor(Color.GRAY);
					g.fillOval(i*ViewSolitaire.TAILLE+10,j*ViewSolitaire.TAILLE+10,30,30);
				} else if (sol.getCase(i,j)==Case.VIDE) {
					g.setColor(Color.BLACK);
					g.drawOval(i*ViewSolitaire.TAILLE+18,j*ViewSolitaire.TAILLE+18,14,14);
				}
			}
		}
		

	}
	
}
