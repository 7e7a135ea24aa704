package talveRel;

/**
 * x is the line of the cell, y its place in the line, as in Plateau.cases[x][y].
 */
public class Coord {
	int x;
	int y;

	public Coord(int x, int y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public String toString() {
		return "("+x+","+y+")";
	}
}
