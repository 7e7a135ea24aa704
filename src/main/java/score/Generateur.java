/*
 * Writes a random 30x30 board file. The first line is "LARG HAUT", followed by one line per row of
 * space-separated cells. The cell at (15,15) is '0', each other cell is '#' with probability 0.20,
 * and otherwise '1'.
 */
package score;

import java.io.FileWriter;
import java.util.Random;

public class Generateur {

    public static final double OBSTACLE = 0.20; //20 %
	public static final int LARG = 30;
	public static final int HAUT = 30;
	public static final String fichier = "solitaires/board1.sol";
    
    public static void main(String[] args) {
        Random rand = new Random();
        try {
            int pX = 15;
            int pY = 15;
            
            FileWriter f = new FileWriter(fichier);
            f.write(""+LARG+" "+HAUT+"\n");
            
            for (int j=0;j<HAUT;j++) {
            	for(int i=0;i<LARG;i++) {
            		if ((i==pX) && (j==pY)) {
            			f.write('0');
            		} else {
            			if (rand.nextDouble() < OBSTACLE) {
            				f.write('#');
            			} else {
            				f.write('1');
            			}
            		}
            		// Skipping the trailing space keeps exactly LARG tokens per row when a reader
            		// splits the line on spaces.
            		if (i<LARG-1) {
                		f.write(' ');
            		}
            	}
        		f.write('\n');
        	}

            
            f.close();
        } catch (Exception e) {
        	e.printStackTrace();
            // Any write error ends the program with exit status 1.
            System.exit(1);
        }
    }
}
