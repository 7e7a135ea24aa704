package talveRel;

/**
 * A jump from one cell to another two cells away; mid is the cell jumped over.
 */
public class Coup {
	Coord from;
	Coord to;
	Coord mid;

	public Coup(Coord from, Coord to) {
		this.from = from;
		this.to = to;
		mid = new Coord((from.x+to.x)/2, (from.y+to.y)/2);
	}

	@Override
	public String toString() {
		return from+"->"+to;
	}
}
