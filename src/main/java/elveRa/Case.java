/*
 * Square states; the drawing panel fills PLEIN, outlines VIDE and draws nothing for INTERDIT.
 */
package elveRa;

public enum Case {
	VIDE,PLEIN,INTERDIT;
}
