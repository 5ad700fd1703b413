package kiwi.database.map;

/**
 * 事件: a rectangle of the map, in map coordinates.
 */
public class Event {
	public int x;
	public int y;
	public int w;
	public int h;

	/* the rectangle overlaps this event */
	public boolean isColide(int x, int y, int w, int h) {
		// Edges are half-open. Example: an event at x 0, w 10 and a rectangle at x 10 do not
		// overlap.
		return (x < this.x + this.w && this.x < x + w && y < this.y + this.h && this.y < y + h);
	}
}
