/*
 * Stores a path as a list of points packed into longs, with constructors for empty, two-point,
 * float-array and existing-list input. transform rewrites the points in place, and simplify drops
 * repeated neighbours.
 */
package app.belrito;

public final class SampleBatch extends PathBase {
   public final LongList points;

   public SampleBatch(int capacity) {
      this.points = new LongList(capacity);
   }

   public SampleBatch(long first, long second) {
      this.points = new LongList(2);
      this.points.add(first);
      this.points.add(second);
   }

   /**
    * With copy false the batch shares the caller's list, so a change made through either one is
    * visible to both.
    */
   public SampleBatch(LongList list, boolean copy) {
      this.points = copy ? new LongList(list) : list;
   }

   /**
    * Coordinates are read as x,y pairs and an odd trailing value is ignored, so an array of length
    * 5 yields 2 points.
    */
   public SampleBatch(float[] coordinates) {
      int count = coordinates.length / 2;
      this.points = new LongList(count);

      for(int i = 0; i < count; ++i) {
         int offset = i * 2;
         this.points.add(PointUtil.pack(coordinates[offset], coordinates[offset + 1]));
      }

   }

   public SampleBatch(long[] values, boolean copy) {
      this.points = new LongList(values, copy);
   }

   @Override
   public final long getLast() {
      LongList list = this.points;
      int size = list.size;
      // An empty batch reports 0L for both its first and its last point instead of throwing.
      if(size == 0) {
         return 0L;
      }

      size--;
      return list.get(size);
   }

   @Override
   public final long getFirst() {
      LongList list = this.points;
      if(list.size == 0) {
         return 0L;
      }

      return list.get(0);
   }

   @Override
   public final PathBase copy() {
      // The copy gets its own list, filled point by point, so clearing or transforming it leaves
      // this batch unchanged.
      LongList list = this.points;
      SampleBatch result = new SampleBatch(list.size);

      for(int i = 0; i < list.size; ++i) {
         result.points.add(list.get(i));
      }

      return result;
   }

   @Override
   public final void clear() {
      this.points.clear();
   }

   @Override
   public final void transform(Matrix matrix) {
      int i = 0;
      while(true) {
         LongList list = this.points;
         if(i >= list.size) {
            return;
         }

         list.set(i, matrix.transformPoint(list.get(i)));
         ++i;
      }
   }

   @Override
   public final boolean accept(PathHandler handler) {
      return handler.addLines(this);
   }

   /**
    * Removes a point when it equals the next one and never shrinks the list below two points. For
    * A, A, B: i is 0 and the first two points match, so index 0 is removed. That leaves A, B, and
    * the loop stops at size 2.
    */
   public final void simplify() {
      int i = 0;

      while(true) {
         LongList list = this.points;
         int size = list.size;
         if(i >= size - 1 || size <= 2) {
            return;
         }

         // the point after the last one wraps around to the first
         int next = i < --size ? i + 1 : 0;
         if(MathUtil.pointsEqual(list.get(i), list.get(next))) {
            list.removeAt(i);
            continue;
         }

         ++i;
      }
   }
}
