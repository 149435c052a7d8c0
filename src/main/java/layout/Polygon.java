/*
 * Models a closed polygon whose vertices are packed into longs, with x in the low 32 bits and y in
 * the high 32 bits, kept in ring order in a LongList that vertexAt indexes cyclically. The
 * rectangle constructors mark the shape isRect and set bounds directly. The list-based
 * constructors strip repeated and collinear vertices with removeRedundant, then recompute bounds
 * from what remains. clipTo and clipBy reshape a polygon against a horizontal range, filling
 * notches with addBridge and trimming vertex runs with rotate. inflate and translate derive grown
 * or shifted copies, and inflate hands many-vertex growth, like intersects hands general overlap,
 * to Unwrapper.
 */
package layout;

import util.Equality;
import app.belrito.ListUtil;
import util.LongList;
import util.Preconditions;
import util.Rect;

@SuppressWarnings("FinalMethod")
public final class Polygon {
	/**
	 * Vertex ring in order, where the last vertex connects back to the first. When copy is false
	 * the list constructor takes ownership of the caller's list, and inflate prunes this list in
	 * place.
	 */
	public final LongList vertices;

	/**
	 * Axis-aligned box around the vertices; width and height are max minus min, so the rectangle
	 * (0,0,10,5) reports width 10.
	 */
	public Rect bounds;

	/**
	 * True only for instances built by the rectangle constructors; clipBy, inflate, translate and
	 * intersects take cheaper rectangle paths when it is set.
	 */
	public final boolean isRect;

	static {
		new Polygon(0, 0, 0, 0);
	}

	/**
	 * Copies the ring into a fresh array, so callers can change the array without touching this
	 * polygon.
	 */
	public final long[] toLongArray() {
		long[] points = new long[vertices.size];
		for (int i = 0; i < vertices.size; i++) {
			points[i] = vertexAt(vertices, i);
		}
		return points;
	}

	public Polygon(Rect r) {
		this(r.x, r.y, r.width, r.height);
	}

	/**
	 * Copies the array first, then prunes and measures it like the list constructor.
	 */
	public Polygon(long[] points) {
		this(fromArray(points), false);
	}

	/**
	 * Sets the list's size and backing array directly, sized exactly to the input.
	 */
	private static LongList fromArray(long[] points) {
		LongList vertices = new LongList(0);
		vertices.size = points.length;
		vertices.data = new long[points.length];
		System.arraycopy(points, 0, vertices.data, 0, points.length);
		return vertices;
	}

	/**
	 * Builds the corners in the order (x,y+height), (x,y), (x+width,y), (x+width,y+height) and
	 * keeps the given rectangle as bounds, without pruning.
	 */
	public Polygon(int x, int y, int width, int height) {
		this.isRect = true;
		bounds = new Rect(x, y, width, height);

		LongList list = new LongList(0);
		Preconditions.checkNonNegative(4, "capacity");
		list.data = new long[4];
		vertices = list;
		int x2 = x + width, y2 = y + height;
		vertices.add(ListUtil.packPoint(x, y2));
		vertices.add(ListUtil.packPoint(x, y));
		vertices.add(ListUtil.packPoint(x2, y));
		vertices.add(ListUtil.packPoint(x2, y2));
	}

	/**
	 * With copy false the caller's list becomes this polygon's vertex store and is pruned in
	 * place, so the caller sees the removals.
	 */
	public Polygon(LongList list, boolean copy) {
		bounds = new Rect();
		isRect = false;

		if(copy) list = new LongList(list);
		vertices = list;

		removeRedundant(list);
		recalculateBounds();
	}

	/**
	 * Scans every vertex for min and max x and y, reading x from the low and y from the high 32
	 * bits.
	 */
	private void recalculateBounds() {
		int xMin = Integer.MAX_VALUE, xMax = Integer.MIN_VALUE, yMin = Integer.MAX_VALUE, yMax = Integer.MIN_VALUE;
		for (int i = 0; i < vertices.size; i++) {
			long p = vertexAt(vertices, i);
			int x = (int) p;
			xMin = Math.min(xMin, x);
			int y = (int) (p >> 32);
			yMin = Math.min(yMin, y);
			xMax = Math.max(xMax, x);
			yMax = Math.max(yMax, y);
		}
		bounds = new Rect(xMin, yMin, xMax - xMin, yMax - yMin);
	}

	@Override
	public final boolean equals(Object o) {
		if (o == null) return false;
		if (this == o) return true;
		// Polygon is final, so the exact class check excludes every other type.
		if (o.getClass() != Polygon.class) return false;
		return sameAs((Polygon) o);
	}

	/**
	 * Compares vertex lists in order, so the same ring started at a different vertex is not equal.
	 * Rectangle and non-rectangle instances with identical vertices are equal.
	 */
	public final boolean sameAs(Polygon other) {
		if (other == null) return false;
		if (this == other) return true;
		LongList theirs = other.vertices;
		LongList ours = vertices;
		if (Equality.areEqual(theirs, ours)) return true;
		if (theirs != null && ours != null) {
			if (theirs.size != ours.size) return false;
			for (int i = 0; i < ours.size; i++) {
				if (!Equality.areEqual(theirs.get(i), ours.get(i))) return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Prunes in place. At each vertex i it drops the next vertex while that equals vertex i, then
	 * drops the middle of three consecutive vertices while it lies between its neighbours in both
	 * x and y and on their line. Indices wrap, so the last vertex is checked against the first.
	 * Example: (0,0),(5,0),(10,0),(10,10) loses (5,0), since 10*0 == 0*5, but keeps (10,0), since
	 * 10*0 != 10*10. Repeat removal stops at one vertex and collinear removal at two.
	 */
	public static void removeRedundant(LongList redundant) {
		for (int i = 0; i < redundant.size; i++) {
			again:
			while (i < redundant.size) {
				if (redundant.size <= 1) break again;

				if (ListUtil.equalPoints(redundant.get(i), redundant.get((i + 1) % redundant.size))) {
					redundant.removeAt((i + 1) % redundant.size);
					// Retests the same i against its new neighbour, so a run of repeats or
					// collinear points collapses fully.
					continue;
				}

				if (redundant.size <= 2) break again;

				long p1 = redundant.get(i);
				long p2 = redundant.get((i + 1) % redundant.size);
				long p3 = redundant.get((i + 2) % redundant.size);

				// When p1 equals p3, p2 is the tip of a spike rather than a point on a line, so it
				// stays.
				if (ListUtil.equalPoints(p1, p2) || ListUtil.equalPoints(p1, p3)) break again;

				int x1 = (int) p1;
				int x2 = (int) p2;
				int x3 = (int) p3;
				// Stops unless x runs non-decreasing or non-increasing through p2; the y test
				// below works the same way.
				if ((x1 > x2 || x2 > x3) && (x1 < x2 || x2 < x3)) break again;

				int y1 = (int) (p1 >> 32);
				int y2 = (int) (p2 >> 32);
				int y3 = (int) (p3 >> 32);
				if ((y1 > y2 || y2 > y3) && (y1 < y2 || y2 < y3)) break again;

				// A zero cross product means the three points are collinear; the products are
				// taken in long.
				if ((long) (x3 - x1) * (y2 - y1) == (long) (y3 - y1) * (x2 - x1)) {
					redundant.removeAt((i + 1) % redundant.size);
					continue;
				}

				break again;
			}
		}
	}

	/**
	 * Despite its name, this removes the vertices strictly between rotateTo and insertPt, going
	 * forward around the ring, keeps the run from insertPt to rotateTo, and returns how many it
	 * removed. Example: with size 8, rotateTo 6 and insertPt 2 it removes index 7, then indices 0
	 * and 1, and returns 3.
	 */
	public static int rotate(LongList vs, int rotateTo, int insertPt) {
		int shift = 0;
		if (insertPt > rotateTo) {
			shift = insertPt - rotateTo - 1;
			for (int i = shift; --i >= 0; ) {
				vs.removeAt(rotateTo + 1);
			}
		} else {
			// In the wrapping case the tail after rotateTo is cleared first, so index rotateTo+1
			// is still right before the head removals shift everything.
			shift = vs.size - rotateTo - 1;
			for (int i = shift; --i >= 0; ) {
				vs.removeAt(rotateTo + 1);
			}
			shift += insertPt;
			for (int i = insertPt; --i >= 0; ) {
				vs.removeAt(0);
			}
		}
		return shift;
	}

	/**
	 * clip 1 spans the full width of bounds over the shape's y range. clip 4 fills notches, 5
	 * keeps the shape and 2 takes the bounding box, and each of these then passes through align.
	 * Any other clip returns this and ignores align. align 1 extends to the right edge of bounds,
	 * 2 to the left, 3 toward the nearer side, and 4 or any other value leaves the shape as is.
	 */
	public final Polygon clipTo(int clip, int align, Rect bounds) {
		if (clip == 1) {
			return clipBy(0, bounds);
		}
		Polygon p;
		switch (clip) {
			case 4: {
				LongList vertices = this.vertices;
				// Rings with fewer than four vertices are kept as they are.
				if (vertices.size >= 4) {
					// Works on a copy, because bridging removes vertices.
					LongList vs = new LongList(vertices);
					int i = 0;
					while (true) {
						// find the next vertex that is a local extreme in y with x running monotonically through it
						int dir;
						found:
						{
							if (i < vs.size) {
								long v2 = vertexAt(vs, i);
								long v1 = vertexAt(vs, i - 1);
								long v3 = vertexAt(vs, i + 1);
								int y1 = (int) (v1 >> 32);
								int y2 = (int) (v2 >> 32);
								// dir 1 means vertex i has the greatest y among itself and its two
								// neighbours, tied on at most one side, with x non-increasing
								// through it.
								if (y1 < y2 && y2 >= (int) (v3 >> 32) || y1 <= y2 && y2 > (int) (v3 >> 32)) {
									int x2 = (int) v2;
									if ((int) v1 >= x2 && x2 >= (int) v3) {
										dir = 1;
										break found;
									}
								}
								// Skips vertex i unless it is a local minimum in y; dir -1 also
								// needs x to be non-decreasing through it.
								if ((y1 <= y2 || y2 > (int) (v3 >> 32)) && (y1 < y2 || y2 >= (int) (v3 >> 32))) {
									i++;
									continue;
								}
								int x2 = (int) v2;
								if ((int) v1 > x2 || x2 > (int) v3) {
									i++;
									continue;
								}
								dir = -1;
							} else {
								// The scan has passed the end of the ring, and dir 0 ends the
								// outer loop.
								dir = 0;
								i = -1;
							}
						}

						// nearest crossings of the horizontal line through that vertex on either side
						int minX = Integer.MAX_VALUE;
						int maxX = Integer.MIN_VALUE;
						int maxIdx;
						int minIdx;
						if (dir != 0) {
							long v1 = vertexAt(vs, i);
							maxIdx = -1;
							minIdx = -1;
							for (int j = 0; j < vs.size; j++) {
								// Leaves out the two edges that touch vertex i.
								if (j == i || (j + 1) % vs.size == i) continue;
								long v2 = vertexAt(vs, j);
								long v3 = vertexAt(vs, j + 1);
								int y = (int) (v1 >> 32);
								int y2 = (int) (v2 >> 32);
								int y3 = (int) (v3 >> 32);
								// Keeps only edges that span the vertex's y, ends included.
								// Horizontal edges are left out, so a zero slope below can only
								// mean a vertical edge.
								if ((y <= y2 || y <= y3) && (y >= y2 || y >= y3) && y2 != y3) {
									int x2 = (int) v2;
									int x3 = (int) v3;
									// The crossing x comes from the line y = slope*x + y0. For the
									// edge (0,0)-(10,10) at y 4, slope 1 and y0 0 give k 4; the
									// int cast truncates toward zero.
									double slope = x2 != x3 ? ((double) y2 - y3) / (x2 - x3) : 0.0;
									double y0 = y2 - x2 * slope;
									int x1 = (int) v1;
									// Edges whose y falls from start to end, with an end at or
									// right of the vertex, compete for the smallest crossing x.
									// Edges whose y rises, with an end at or left of it, compete
									// for the largest.
									if (y2 > y3) {
										if (x2 >= x1 || x3 >= x1) {
											int k = x2;
											if (slope != 0.0) k = (int) ((y - y0) / slope);
											if (k < minX) {
												minIdx = j;
												minX = k;
											}
										}
									} else {
										if (x2 <= x1 || x3 <= x1) {
											int k = x2;
											if (slope != 0.0) k = (int) ((y - y0) / slope);
											if (k > maxX) {
												maxX = k;
												maxIdx = j;
											}
										}
									}
								}
							}
						} else {
							minIdx = -1;
							maxIdx = -1;
						}
						if (dir == 0) break;
						// Both directions try the largest-x crossing first, with opposite rev
						// flags, and use the smallest-x crossing only when no largest-x one was
						// found. After a bridge, the scan resumes at the index addBridge returns.
						if (maxIdx >= 0 || minIdx >= 0) {
							int y = (int) (vertexAt(vs, i) >> 32);
							if (dir > 0) {
								if (maxIdx >= 0) {
									i = addBridge(vs, maxIdx, i, maxX, y, false);
									continue;
								}
								if (minIdx >= 0) {
									i = addBridge(vs, minIdx, i, minX, y, true);
									continue;
								}
							} else {
								if (maxIdx >= 0) {
									i = addBridge(vs, maxIdx, i, maxX, y, true);
									continue;
								}
								if (minIdx >= 0) {
									i = addBridge(vs, minIdx, i, minX, y, false);
									continue;
								}
							}
						}
						i++;
					}
					// Prunes the bridged ring and measures its new bounds.
					p = new Polygon(vs, true);
				} else {
					p = this;
				}
			}
			break;
			case 5: {
				p = this;
			} break;
			case 2: { // bounding box
				Rect r = this.bounds;
				p = new Polygon(r.x, r.y, r.width, r.height);
			}
			break;
			default:
				return this;
		}
		return switch (align) {
			default -> p;
			case 1 -> p.clipBy(+align, bounds);
			case 2 -> p.clipBy(-1, bounds);
			// A right gap wider than the left gap means the left edge of bounds is nearer, so the
			// shape extends left (-1).
			case 3 -> p.clipBy(
					(bounds.right() - p.bounds.right() > p.bounds.x - bounds.x) ? -1 : 1,
					bounds);
			case 4 -> p;
		};
	}

	/**
	 * Stretches the shape sideways to bounds: a side below 0 moves the left edge to bounds.x, a
	 * side above 0 moves the right edge to bounds.right(), and 0 moves both. The y span never
	 * changes, and a shape whose x span misses bounds is returned unchanged.
	 */
	public final Polygon clipBy(int bestFitSide, Rect bounds) {
		Rect chord = this.bounds;
		// Edges that only touch count as no overlap.
		if (chord.right() <= bounds.x || bounds.right() <= chord.x)
			return this;

		Polygon clipped;
		if (isRect) {
			// Example: an x span of 20..40 with bounds 0..100 and side -1 gives left 0 and right
			// 40, so width 40.
			int left = bestFitSide <= 0 ? bounds.x : chord.x;
			int right = bestFitSide >= 0 ? bounds.right() : chord.right();
			clipped = new Polygon(left, chord.y, right - left, chord.height);
		} else {
			LongList vs = new LongList(vertices);
			int topMinX = Integer.MAX_VALUE;
			int topMaxX = Integer.MIN_VALUE;
			int bottomMaxX = Integer.MIN_VALUE;
			int maxY = Integer.MIN_VALUE;
			int topMaxIdx = -1;
			int bottomMaxIdx = -1;
			int topMinIdx = -1;
			int bottomMinIdx = -1;
			int bottomMinX = Integer.MAX_VALUE;
			int minY = Integer.MAX_VALUE;
			// Finds the top row (min y) and the bottom row (max y), plus the indices of the
			// leftmost and rightmost vertex on each; a new extreme y resets both ends of that row
			// to the current vertex.
			for (int i = 0; i < vs.size; i++) {
				long v = vertexAt(vs, i);
				int y = (int) (v >> 32);
				if (minY >= y) {
					if (minY > y) {
						topMinX = (int) v;
						topMaxX = topMinX;
						topMaxIdx = i;
						topMinIdx = topMaxIdx;
					} else {
						int x = (int) v;
						if (topMinX > x) {
							topMinX = x;
							topMinIdx = i;
						} else if (topMaxX < x) {
							topMaxX = x;
							topMaxIdx = i;
						}
					}
					minY = y;
				}
				if (maxY <= y) {
					if (maxY < y) {
						bottomMinX = (int) v;
						bottomMaxX = bottomMinX;
						bottomMaxIdx = i;
						bottomMinIdx = bottomMaxIdx;
					} else {
						int x = (int) v;
						if (bottomMinX > x) {
							bottomMinX = x;
							bottomMinIdx = i;
						} else if (bottomMaxX < x) {
							bottomMaxX = x;
							bottomMaxIdx = i;
						}
					}
					maxY = y;
				}
			}
			if (bestFitSide == 0) {
				// A non-rectangle becomes a rectangle over the full width of bounds.
				clipped = new Polygon(bounds.x, minY, bounds.width, maxY - minY);
			} else if (bestFitSide < 0) {
				// Keeps the chain running forward from the top row's rightmost vertex to the
				// bottom row's rightmost vertex, and closes it through the new points on x =
				// bounds.x; rotate drops the rest. Each branch applies the index shift from the
				// first insert before making the second.
				long bot = ListUtil.packPoint(bounds.x, maxY);
				long top = ListUtil.packPoint(bounds.x, minY);
				if (topMaxIdx < bottomMaxIdx) {
					vs.add(topMaxIdx, top);
					bottomMaxIdx += 2;
					vs.add(bottomMaxIdx, bot);
					rotate(vs, bottomMaxIdx, topMaxIdx);
				} else {
					vs.add(topMaxIdx, top);
					int end = bottomMaxIdx + 1;
					vs.add(end, bot);
					rotate(vs, end, topMaxIdx + 1);
				}
				clipped = new Polygon(vs, true);
			} else {
				// Keeps the chain running forward from the bottom row's leftmost vertex to the top
				// row's leftmost vertex, and closes it through the new points on x =
				// bounds.right().
				long bot = ListUtil.packPoint(bounds.right(), maxY);
				long top = ListUtil.packPoint(bounds.right(), minY);
				if (topMinIdx < bottomMinIdx) {
					vs.add(bottomMinIdx, bot);
					int start = topMinIdx + 1;
					vs.add(start, top);
					rotate(vs, start, bottomMinIdx + 1);
				} else {
					vs.add(topMinIdx + 1, top);
					vs.add(bottomMinIdx, bot);
					rotate(vs, topMinIdx + 2, bottomMinIdx);
				}
				clipped = new Polygon(vs, true);
			}
		}

		return clipped;
	}

	/**
	 * Joins vertex targetV to the crossing (x,y) on edge insertV->insertV+1. It reuses an edge end
	 * already at height y, otherwise overwrites one end with the crossing (the far end when rev).
	 * It then removes the vertices between the two through rotate, going forward from targetV, or
	 * from insertV when rev. Returns the next index to scan: targetV+1 when nothing was removed,
	 * otherwise one past the smaller index.
	 */
	public static int addBridge(LongList vs, int insertV, int targetV, int x, int y, boolean rev) {
		long v1 = vertexAt(vs, insertV), v1b = vertexAt(vs, 1 + insertV);

		if ((int) (v1 >> 32) != y) {
			if ((int) (v1b >> 32) == y) {
				insertV++;
			} else {
				if (rev) {
					insertV++;
				}
				v1 = ListUtil.packPoint(x, y);
				// The modulo keeps insertV+1 valid when the edge is the closing one from the last
				// vertex.
				vs.set(insertV % vs.size, v1);
			}
		}

		int i = rev ? rotate(vs, insertV, targetV) : rotate(vs, targetV, insertV);
		return i <= 0 ? targetV + 1 : Math.min(insertV, targetV) + 1;
	}

	/**
	 * Maps any int index onto the ring, so -1 is the last vertex and size is the first. Example:
	 * with size 5 and i -6, -6/5 is -1, so i becomes -6+5+5 = 4. An empty list throws
	 * ArithmeticException from the division.
	 */
	public static long vertexAt(LongList vs, int i) {
		int size = vs.size;
		if (i < 0) i += size - i / size * size;
		return vs.get(i % size);
	}

	/**
	 * Grows the shape by a margin on each side. Rectangles grow their box, and rings of three or
	 * more vertices are copied and offset through Unwrapper; smaller rings are rebuilt point by
	 * point.
	 */
	public final Polygon inflate(int west, int north, int east, int south) {
		if (isRect) {
			Rect bounds = this.bounds;
			return new Polygon(new Rect(bounds.x - west, bounds.y - north, bounds.width + west + east, bounds.height + north + south));
		} else {
			LongList vertices = this.vertices;
			// Prunes this polygon's own vertex list in place before counting it.
			removeRedundant(vertices);
			if (vertices.size < 3) {
				removeRedundant(this.vertices);
				long[] points = toLongArray();
				if (points.length == 0) {
					return this;
				} else {
					LongList newPoints = new LongList();

					int k = 0;
					int pointCount = points.length;
					// Each step k emits offset copies of its successor p1, chosen by which of n,
					// s, e and nw stay set. Example: segment (5,0)-(5,10) with margins 1 emits
					// (6,11),(4,11), then (4,-1),(6,-1), a rectangle. Segment (0,3)-(10,3) with
					// margins 2 emits (12,1),(12,5),(-2,5),(-2,1).
					while (k < pointCount) {
						long p0 = points[k];
						long p1 = points[(k + 1) % pointCount];

						boolean nw, n, e, s, j;
						j = true;
						n = j;
						e = j;
						s = j;
						nw = j;
						double global;
						// A single point keeps every flag set with angle 0, so it becomes the
						// diamond (x+east,y),(x,y+south),(x-west,y),(x,y-north).
						if (pointCount > 1) {
							int x1, x2, y1, y2;
							x1 = (int) p0;
							x2 = (int) p1;
							y1 = (int) (p0 >> 32);
							y2 = (int) (p1 >> 32);
							global = Unwrapper.angle(x1 - x2, y1 - y2);
							// A vertical segment clears n or s, and a horizontal one clears nw or
							// e, picked by direction. A diagonal segment keeps all four flags and
							// gets a diamond at each end.
							if (pointCount == 2) {
								if (x1 == x2) {
									n = y2 < y1;
									s = !n;
								} else if (y1 == y2) {
									nw = x2 < x1;
									e = !nw;
								}
							} else {
								long p2 = points[(k + 2) % pointCount];

								double nextAngle;
								if (pointCount > 2) {
									nextAngle = Unwrapper.angle((int) p2 - x2, (int) (p2 >> 32) - y2);
								} else {
									nextAngle = Unwrapper.angle(x2 - x1, y2 - y1);
								}

								nw = Unwrapper.anglesMatch(global, nextAngle, 180d);
								n = Unwrapper.anglesMatch(global, nextAngle, 90d);
								e = Unwrapper.anglesMatch(global, nextAngle, 0d);
								s = Unwrapper.anglesMatch(global, nextAngle, 270d);
							}
						} else {
							global = 0d;
						}

						if (nw) {
							if (n) {
								if (e) {
									if (s) {
										// The order of the four diamond points depends on which
										// 90-wide band the angle from Unwrapper.angle falls in.
										if (global < 90) {
											int x2 = (int) p1, y2 = (int) (p1 >> 32);
											newPoints.add(ListUtil.packPoint(x2 + east, y2));
											newPoints.add(ListUtil.packPoint(x2, y2 + south));
											newPoints.add(ListUtil.packPoint(x2 - west, y2));
											newPoints.add(ListUtil.packPoint(x2, y2 - north));
										} else if (global < 180) {
											int x2 = (int) p1, y2 = (int) (p1 >> 32);
											newPoints.add(ListUtil.packPoint(x2, y2 - north));
											newPoints.add(ListUtil.packPoint(x2 + east, y2));
											newPoints.add(ListUtil.packPoint(x2, y2 + south));
											newPoints.add(ListUtil.packPoint(x2 - west, y2));
										} else if (global < 270) {
											int x2 = (int) p1, y2 = (int) (p1 >> 32);
											newPoints.add(ListUtil.packPoint(x2 - west, y2));
											newPoints.add(ListUtil.packPoint(x2, y2 - north));
											newPoints.add(ListUtil.packPoint(x2 + east, y2));
											newPoints.add(ListUtil.packPoint(x2, y2 + south));
										} else {
											int x2 = (int) p1, y2 = (int) (p1 >> 32);
											newPoints.add(ListUtil.packPoint(x2, y2 + south));
											newPoints.add(ListUtil.packPoint(x2 - west, y2));
											newPoints.add(ListUtil.packPoint(x2, y2 - north));
											newPoints.add(ListUtil.packPoint(x2 + east, y2));
										}
									} else {
										int x2 = (int) p1, y2 = (int) (p1 >> 32) - north;
										newPoints.add(ListUtil.packPoint(x2 - west, y2));
										newPoints.add(ListUtil.packPoint(x2 + east, y2));
									}
								} else {
									if (s) {
										int x2 = (int) p1 - west, y2 = (int) (p1 >> 32);
										newPoints.add(ListUtil.packPoint(x2, y2 + south));
										newPoints.add(ListUtil.packPoint(x2, y2 - north));
									} else {
										newPoints.add(ListUtil.packPoint((int) p1 - west, (int) (p1 >> 32) - north));
									}
								}
							} else {
								if (e) {
									if (!s) throw new IllegalStateException();

									int x2 = (int) p1, y2 = (int) (p1 >> 32) + south;
									newPoints.add(ListUtil.packPoint(x2 + east, y2));
									newPoints.add(ListUtil.packPoint(x2 - west, y2));
								} else if (s) {
									newPoints.add(ListUtil.packPoint((int) p1 - west, (int) (p1 >> 32) + south));
								} else {
									newPoints.add(ListUtil.packPoint((int) p1 - west, (int) (p1 >> 32)));
								}
							}
						} else {
							if (n) {
								if (e) {
									if (s) {
										int x2 = (int) p1 + east, y2 = (int) (p1 >> 32);
										newPoints.add(ListUtil.packPoint(x2, y2 - north));
										newPoints.add(ListUtil.packPoint(x2, y2 + south));
									} else {
										newPoints.add(ListUtil.packPoint((int) p1 + east, (int) (p1 >> 32) - north));
									}
								} else {
									if (s) throw new IllegalStateException();
									newPoints.add(ListUtil.packPoint((int) p1, (int) (p1 >> 32) - north));
								}
							} else {
								if (e) {
									if (s) {
										newPoints.add(ListUtil.packPoint((int) p1 + east, (int) (p1 >> 32) + south));
									} else {
										newPoints.add(ListUtil.packPoint((int) p1 + east, (int) (p1 >> 32)));
									}
								} else {
									if (s) {
										newPoints.add(ListUtil.packPoint((int) p1, (int) (p1 >> 32) + south));
									} else {
										newPoints.add(p1);
									}
								}
							}
						}
						k++;
					}
					return new Polygon(newPoints, true);
				}
			} else {
				toLongArray();
				// translate(0,0) gives a separate copy for the offsets to work on.
				Polygon p = translate(0, 0);

				// Horizontal margins are offset with the flag true and vertical ones with it
				// false; margins of zero or less are skipped.
				if (west > 0) p = Unwrapper.offset(p, -west, true);
				if (east > 0) p = Unwrapper.offset(p, +east, true);

				if (north > 0) p = Unwrapper.offset(p, -north, false);
				if (south > 0) p = Unwrapper.offset(p, +south, false);
				return p;
			}
		}
	}

	/**
	 * Rectangles stay rectangles. Other shapes get a shifted copy that is pruned, re-measured and
	 * returned with isRect false.
	 */
	public final Polygon translate(int x, int y) {
		if (isRect) {
			Rect b = bounds;
			return new Polygon(b.x + x, b.y + y, b.width, b.height);
		} else {
			long[] p = toLongArray();
			for (int i = 0; i < p.length; i++) {
				long p2 = p[i];
				p[i] = ListUtil.packPoint((int) p2 + x, (int) (p2 >> 32) + y);
			}
			return new Polygon(p);
		}
	}

	@Override
	public final int hashCode() {
		return vertices == null ? 0 : vertices.hashCode();
	}

	/**
	 * The rectangle test uses strict inequalities, so boxes that only share an edge do not
	 * intersect. Other shapes defer to Unwrapper.intersection against the rectangle as a polygon.
	 */
	public final boolean intersects(Rect r) {
		return isRect
				? r.x < bounds.right() && bounds.x < r.right() && r.y < bounds.y + bounds.height && bounds.y < r.y + r.height
				: Unwrapper.intersection(this, new Polygon(r)) != null;
	}
}
