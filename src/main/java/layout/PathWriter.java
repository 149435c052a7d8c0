/*
 * Turns figure callbacks into two parallel lists: commands holds PathCommand entries, and
 * coordinates holds integer PathCoordinate values, two per point. beginFigure sets pendingMove, so
 * the first point of the next curve or line batch is tagged with command code 2 instead of 0.
 * addCurve and addLines clear that flag. endFigure appends a code-3 command only for closed
 * figures. finish passes this writer to the layer's sink before appending a final code-4 command.
 */
package layout;

import java.util.ArrayList;
import app.belrito.FieldElement;
import app.belrito.PathHandler;
import app.belrito.ListUtil;
import app.belrito.MapHelper;
import app.belrito.SampleQuad;
import app.belrito.SampleBatch;
import app.belrito.SampleSet;
import app.belrito.Layer;

public final class PathWriter extends FieldElement implements PathHandler {
   public boolean pendingMove;
   public ArrayList commands;
   public ArrayList coordinates;
   public PathCommand[] commandArray;
   public PathSegment[] segmentArray;

   public PathWriter(int capacity) {
      super(capacity);
   }

   // A point packs its x value in the low 32 bits and its y value in the high 32 bits.
   public final void addPoint(long point) {
      // The double-to-long cast truncates the x float toward zero, so 2.75f stores 2 and -2.75f
      // stores -2; the x entry is always added before the y entry.
      PathCoordinate x = new PathCoordinate((int) (long) (double) Float.intBitsToFloat((int) point), false);
      ArrayList coordinates = this.coordinates;
      ListUtil.add(coordinates, x);
      ListUtil.add(coordinates, new PathCoordinate((int) (long) MapHelper.toHighFloat(point), false));
   }

   /**
    * Always reports true; an open figure adds no command.
    */
   @Override
   public final boolean endFigure(SampleSet figure) {
      if (figure.closed) {
         ListUtil.add(this.commands, new PathCommand(3, 1));
      }

      return true;
   }

   @Override
   public final void finish(Layer layer) {
      layer.sink.accept(this);
      ListUtil.add(this.commands, new PathCommand(4, 0));
   }

   @Override
   public final void beginFigure(SampleSet figure) {
      this.pendingMove = true;
   }

   /**
    * A curve contributes four points and so eight coordinate entries: its start under code 2 or 0,
    * then a code-1 command followed by control1, control2 and end.
    */
   @Override
   public final boolean addCurve(SampleQuad curve) {
      long start;
      if (this.pendingMove) {
         start = curve.start;
         ListUtil.add(this.commands, new PathCommand(2, 0));
         this.addPoint(start);
         this.pendingMove = false;
      } else {
         start = curve.start;
         ListUtil.add(this.commands, new PathCommand(0, 1));
         this.addPoint(start);
      }

      long[] controlPoints = new long[]{curve.control1, curve.control2, curve.end};
      ListUtil.add(this.commands, new PathCommand(1, 1));

      for(int i = 0; i < controlPoints.length; ++i) {
         this.addPoint(controlPoints[i]);
      }

      return true;
   }

   /**
    * With pendingMove set, iteration 0 emits point 0 under code 2 and later iterations emit points
    * 1 onward under code 0, so each point is written once. Otherwise every point, point 0
    * included, gets code 0. An empty batch writes nothing and leaves pendingMove set for the next
    * call.
    */
   @Override
   public final boolean addLines(SampleBatch batch) {
      if (batch.points.size > 0) {
         for(int i = 0; i < batch.points.size; ++i) {
            long point;
            if (this.pendingMove) {
               point = batch.points.get(0);
               ListUtil.add(this.commands, new PathCommand(2, 0));
               this.addPoint(point);
               this.pendingMove = false;
            } else {
               point = batch.points.get(i);
               ListUtil.add(this.commands, new PathCommand(0, 1));
               this.addPoint(point);
            }
         }
      }

      return true;
   }
}
