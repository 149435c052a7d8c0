/*
 * Turns a tree of containers, layers, images and text into one of three results, chosen by the
 * mode fixed at construction. Mode 0 keeps a stack of clip entries in `source`: `beginGroup`
 * pushes, `finish` pops, and each drawable's outline is clipped against the stack and merged into
 * the `TextSequence` held in `state`. Mode 1 rebuilds the tree as plain containers and layers,
 * moving `state` down on `beginGroup` and back up on `finish`. Mode 2 writes PDF content operators
 * into the page that `endPageSpec` opens on the `DocState` in `state`, until `endPage` closes it.
 * Most callbacks do nothing outside the modes they handle.
 */
package layout;

import graphics.FontCache; // stand-in kept out of a package named "fonts", which would shadow Robolectric's font folder on the classpath
import format.Formatter;
import app.belrito.ApiResultHandler;
import app.belrito.BoundsCalc;
import app.belrito.BrushSource;
import app.belrito.ByteEmitter;
import app.belrito.ByteShape;
import graphics.ColorNode;
import graphics.ColorSpace;
import graphics.ColorSpaces;
import app.belrito.Container;
import graphics.ContentElement;
import graphics.DerivedText;
import graphics.Destination;
import graphics.DestinationEvent;
import graphics.DeviceColor;
import graphics.DocumentTree;
import app.belrito.FieldElement;
import app.belrito.FloatRect;
import graphics.FontInfo;
import graphics.Formats;
import graphics.GlyphMetrics;
import graphics.GraphicsState;
import app.belrito.Helpers;
import graphics.ImageResolver;
import app.belrito.Layer;
import app.belrito.ListUtil;
import graphics.LongFloat;
import app.belrito.MapHelper;
import graphics.MarkStack;
import graphics.MarkedRef;
import graphics.MathUtil;
import graphics.NameTable;
import app.belrito.RenderGroup;
import graphics.ObjectRef;
import graphics.OutlineItem;
import graphics.PageInfo;
import graphics.PageTree;
import graphics.PageVisitor;
import graphics.PageWriter;
import app.belrito.Brush;
import graphics.ParentContainer;
import graphics.PathData;
import graphics.PdfFont;
import app.belrito.Plot;
import app.belrito.PlotTransform;
import graphics.Registry;
import graphics.ResourceEvent;
import graphics.Shading;
import graphics.ShadingRef;
import graphics.ShadingShape;
import graphics.ShadingSource;
import graphics.ShapeFactory;
import app.belrito.ShapeSpec;
import app.belrito.Source;
import app.belrito.StringUtil;
import graphics.StrokeUtil;
import app.belrito.Style;
import graphics.TextAnnotation;
import app.belrito.TextEmitter;
import graphics.TextShow;
import graphics.TextState;
import app.belrito.TracePacketSink;
import app.belrito.Transcoder;
import app.belrito.Transform2D;
import java.util.ArrayList;
import pdf.DocState;

// Mode 0 collects clip paths, mode 1 flattens nodes into a container tree, mode 2 writes PDF page content.
public final class PdfContentWriter extends FieldElement implements PageVisitor
{
	/**
	 * Per mode: the `TextSequence` that collects clipped outlines (0), the container currently
	 * being filled (1), or the `DocState` of the document being written (2).
	 */
	public Object state;
	/**
	 * Its type depends on the mode: a `FloatRect` given to image outlining in mode 0, the
	 * `RenderSettings` for glyph layout in mode 1, and the `ImageResolver` for plots in mode 2.
	 */
	public Object context;
	/**
	 * In mode 0 this is the `ArrayList` of `ClipEntry` used as a stack, and in mode 1 the
	 * `ColorSpace` passed to glyph layout; `addShading` reads it as a `ShadingSource`.
	 */
	public Object source;
	/**
	 * Final, so one writer never changes behaviour partway through a traversal.
	 */
	public final int mode;

	public PdfContentWriter(int mode) {
		super(11);
		this.mode = mode;
	}

	/**
	 * After a balanced walk, the root's own `finish` finds no parent and leaves `state` on the
	 * root, which is what gets returned.
	 */
	public static Container flatten(Container container, RenderSettings settings, ColorSpace colorSpace) {
		PdfContentWriter writer = new PdfContentWriter(1);
		writer.context = settings;
		writer.source = colorSpace;
		container.accept(writer);
		return (Container) writer.state;
	}

	@Override
	public final void finish(Container container) {

		// Closes whatever the matching `beginGroup` opened, so calls must nest in the same order.
		switch (mode) {
		 case 0: {

				ArrayList stack = (ArrayList) this.source;

				// Pops the entry pushed by `beginGroup`; an unmatched call on an empty stack would
				// throw.
				stack.remove( stack.size() - 1 );

			 return;
		 }

		case 1:
		{
			// At the root `parent` is null and `state` stays put, so the finished tree stays
			// reachable from `state`.
			ParentContainer p = ((Container) state).parent;
			if (p != null) {

				state = (Container) p;

			}
			return;
		}

		 // Mode 2 closes the layer opened by `beginGroup`.
		 default: {

			((DocState) state).page.endLayer(container, false);

			return;
		 }

		}
	}

	@Override
	public void addPath(PathData pathSeg) {
		switch (mode) {

		 case 2: {

			((DocState) state).page.recordPath(pathSeg);

			return;
		 }

		 default:
			 return;
		}
	}

	/**
	 * Ends the page that `endPageSpec` opened and clears `docState.page`, so the next
	 * `endPageSpec` can start another page.
	 */
	@Override
	public void endPage(PageInfo pageDef) {
		switch (mode) {

		case 2:
		{
			DocState docState = (DocState) state;

			PageWriter pageWriter = docState.page;
			if (pageWriter == null) {
				throw new IllegalStateException("No page to end.");
			}

			// Resets the text state first, so any pending text is closed before the page ends.
			pageWriter.textState.reset();

			// The same y-flip used when the page began: y becomes height minus y, so on a page of
			// height 800, y = 0 maps to 800.
			Transform2D flipMatrix = new Transform2D(1.0F, 0.0F, 0.0F, -1.0F, 0.0F, pageWriter.height);

			pageWriter.renderContext.transcoder.applyMatrix( flipMatrix.matrix(), pageWriter.textEmitter );

			docState.page.finishPage(docState.pageRef);

			docState.page = null;

			return;
		}

		default:
			return;
		}
	}

	@Override
	public void addElement(ContentElement element) {
		switch (mode) {

		case 2:
		{
			((DocState) state).page.record(element);
			return;
		}

		default:
			return;
		}
	}

	/**
	 * Clips every span of `seq` against the clip of the entry that `OutlineHelpers.fromEnd(1,
	 * ...)` picks from the stack, keeps only non-empty results, then maps each span through the
	 * stack's transforms and merges it into `state`.
	 */
	public void clipPath(TextSequence seq) {

		PathList clip = ((ClipEntry) androidx.constraintlayout.core.OutlineHelpers.fromEnd(1, (ArrayList) source)).clip;

		int k = 0;

		// With no clip on that entry, the spans pass through unchanged and only get transformed
		// below.
		if ( clip != null ) {
			ArrayList spans;

			ArrayList merged = new ArrayList<>( (spans = seq.items).size() );
			for ( int t = 0; t < spans.size(); ++t )
			{

				// Null or point-less spans become empty paths and are dropped at the filter below.
				PathList path = seq.getSpan( t );

				if ( path != null && path.points.size() != 0 )
				{

					// A clip with no points hides everything, so the span becomes empty.
					if ( clip.points.size() == 0 )
						path = new PathList();

					else {

						// Both outlines are normalized before the copies are made, so the path
						// operations get normalized input.
						clip.normalize();
						path.normalize();

						PathList left = new PathList( clip.copy() );
						PathList right = new PathList( path.copy() );


					   // When the outlines don't cross, the result is whole containment or
					   // nothing: one resulting span that is the clip's copy takes a copy of the
					   // clip, another keeps the span, and any other count leaves nothing.
					   if ( !PathOps.overlaps( left, right ) ) {

						   // Non-overlapping case: a single result that is `left` (the clip copy)
						   // keeps a fresh clip copy, a single other result keeps the original
						   // span, and any other count empties it.
						   TextSequence result = PathOps.intersect( left, right );
						   if ( result.items.size() == 1 )
						   {
							   if ( result.getSpan( 0 ) == left )
								   path = new PathList( clip.copy() );
							}
						   else
							   path = new PathList();
						}
					   else {

						   // `mask` records which argument order found an intersection: 1 means
						   // clip-then-span, 0 means span-then-clip, and it is passed to
						   // `PathOps.clip` as a flag.
						   int mask;

						   int idx = PathOps.indexOfIntersection( left, right );
						   if ( idx != -1 ) {
							   mask = 1;
							}
						   else
						   {
							   idx = PathOps.indexOfIntersection( right, left );
							   mask = 0;

						   }

						   // Overlapping outlines with no intersection index in either order yield
						   // nothing.
						   if ( idx == -1 )
						   {
							   path = new PathList();
							}
					   else
					   {

							   path = PathOps.clip( left, right, idx, mask != 0, true );


							   // The working copies are reset once the clipped path has been built
							   // from them.
							   left.reset();
							   right.reset();
							}


					}

					}
				}
				else {

					path = new PathList();

				}


				// Empty results are dropped, so `seq` can end up with fewer spans than it started
				// with, or none.
				if ( path.points.size() != 0 )
					ListUtil.add( merged, path );

			}

			// The span list is replaced in place, so the callers' `TextSequence` holds the clipped
			// spans.
			spans.clear();
			ListUtil.addAll( spans, merged );

		}


		for ( ; k < seq.items.size(); ++k ) {

			PathList path = seq.getSpan( k );


			// Walks the stack from the newest entry to the oldest, so inner transforms are applied
			// before outer ones.
			for ( int t = ((ArrayList) source).size() - 1; t >= 0; --t ) {

				ClipEntry clipEntry = (ClipEntry) ((ArrayList) source).get( t );

				Transform2D clipT = clipEntry.transform;
				if ( clipT == null )
				{


					 clipT = null;
				}

				if ( clipT != null ) {

					path.transform( clipT );

				}

			}

			((TextSequence) state).mergeSpans( seq.getSpan( k ) );

		}

	}

	/**
	 * Opens a group and must be matched by `finish` on the same container.
	 */
	@Override
	public final void beginGroup(Container container) {
		switch (mode) {


		 // Each group pushes an entry, even one without a shape, so that `finish` always has one
		 // to pop.
		 case 0: {
			Transform2D transform = container.transform;

			ClipEntry entry = new ClipEntry();

			entry.transform = transform;

			ShapeSpec shape = container.shape;
			if (shape != null) {

				ShapeSpec shapeCopy = shape.copy();

				Layer layer = new Layer(shapeCopy, null);
				Source source = Source.DEFAULT;

				Style style = new Style( source );
				layer.style = style;

				// Zero stroke width means only the shape's fill outline goes into the clip.
				style.width = 0.0F;

				TextSequence seq = LayerPaths.toPaths(layer);

				// Only the first span of the shape's outline is kept as the clip; an empty outline
				// gives no clip.
				entry.clip = seq.items.size() > 0 ? seq.getSpan(0) : null;

			}

			ListUtil.add( (ArrayList) this.source, entry );

			return;

		 }

		 case 1: {

			// The first group becomes the root; later groups become children of the current
			// container and then become current themselves.
			if ((Container) state == null) {

				state = new Container();

			}
			else {

				Container child = new Container();

				// Only the style and transform are carried over; the shape and clip of the source
				// container are not copied.
				child.style = container.style;

				ParentContainer parent = (Container) state;

				child.parent = parent;

				ListUtil.add(parent.children, child);

				state = child;

			}

			((Container) state).transform = container.transform;

			 return;
		 }


		 default: {

			// Text state is reset before the layer opens, so any open text object is closed first.
			PageWriter pageWriter = ((DocState) state).page;

			pageWriter.textState.reset();

			pageWriter.beginLayer(container, false);

			// A clip is resolved to a marked reference and attached to the page reference under
			// the container's own clip key.
			ClipRef clip = container.clip;
			if (clip != null) {

				MarkedRef mappedClip = pageWriter.resolveClip(clip);

				ClipRef layerId = container.clip;
				pageWriter.pageRef.attach(mappedClip, layerId);
			}

			return;
		 }


		 }
	}

	/**
	 * Registers a named destination: the target is the page area's object ref, and the name goes
	 * into the name table.
	 */
	@Override
	public void addResource(ResourceEvent resource) {
		switch (mode) {


		 case 2: {

			PageWriter pageWriter = ((DocState) state).page;

			ObjectRef target = pageWriter.refFor(resource.area);

			RenderContext renderContext = pageWriter.renderContext;

			NameTable names = (NameTable) renderContext.docState.nameTree.ctx;

			String name = resource.name;
			// When a name is already present, the entry stored first is kept; the destination is
			// still added to the catalog registry.
			if (!names.contains(name)) {
				names.put(target, false, name);
			}

			ApiResultHandler catalog = renderContext.docState.document.catalog;

			Destination destination = new Destination(resource.position, target);
			((Registry) catalog.payload).addDestination(resource, destination);

			return;
		 }

		 default:
			 return;
		 }
	}

	@Override
	public void addPathSegment(PathData pathSeg) {
		switch (mode) {

		case 2: {

			((DocState) state).page.recordPath(pathSeg);

			return;
		}

		default:
			return;
		}
	}

	/**
	 * Falls back to `ColorSpaces.DEFAULT` when the render context has no current color node.
	 */
	@Override
	public ColorSpace getColorSpace() {

		ColorNode currentColor = ((DocState) state).renderContext.currentNode;

		if (currentColor == null) {

			return ColorSpaces.DEFAULT;

		}

		return currentColor.getColorSpace();

	}

	/**
	 * Adds a page shading resource and paints it at once with the `sh` operator; modes other than
	 * 2 defer to the base class.
	 */
	@Override
	public void addShading(Shading shading) {
		switch(mode) {
			case 2: {
				PageWriter pageWriter = ((ShadingSource) this.source).owner.page;

				FontCache fontCache = pageWriter.fontCache;

				PageResources resources = fontCache.renderContext.docState.resources;

				ArrayList shadings = resources.shadings;

				// Names are numbered by list size plus one, so with two shadings already present
				// the new one gets index 3.
				String shadingName = PageResources.nameFor(shadings.size() + 1, "/S");

				ShadingRef shadingRef = new ShadingRef(resources.renderContext);
				shadingRef.shading = shading;
				shadingRef.name = shadingName;

				FloatRect bounds;
				// With no shapes the bounds are `FloatRect.EMPTY`; otherwise they start at the
				// first shape's bounds and union every shape's bounds into them.
				if (shading.shapes.size() == 0) {
					bounds = FloatRect.EMPTY;
				}
				else {
					ArrayList shapes = shading.shapes;
					int i = 0;
					bounds = ((ShadingShape) shapes.get(0)).bounds();
					int size = shapes.size();
					while (i < size) {
						Object shape = shapes.get(i);
						i++;
						bounds = FloatRect.union(bounds, ((ShadingShape) shape).bounds());
					}
				}

				shadingRef.bounds = bounds;

				ListUtil.add(shadings, shadingRef);

				String key = shadingRef.name;

				// Stored in the font cache's shading map under the same name that the `sh`
				// operator uses.
				fontCache.shadingMap.put( key, shadingRef );

				TextEmitter textEmitter = pageWriter.textEmitter;

				String token = StringUtil.format("{0} sh", shadingRef.name);

				textEmitter.traceSink.writeOperator(token);

				return;
			}
			default: {
				super.addShading(shading);
				return;
			}
		}
	}

	/**
	 * Mode 0 clips the layer outline, mode 1 copies the layer into the current container, and mode
	 * 2 emits its fill and stroke state, path and painting operator.
	 */
	@Override
	public final void drawPath(Layer layer) {
		TextSequence seq = null;
		boolean styled = true;

		switch (mode) {


		 case 0: {

			// An unstyled layer whose paint is a `ByteShape` takes its outline from the image data
			// within the `FloatRect` in `context`; otherwise the outline comes from the layer's
			// path.
			if ( layer.style == null )
			{
				Class<ByteShape> maskClass = ByteShape.class;
				Brush paint = layer.paint;

				ByteShape shape = (ByteShape) (!maskClass.isInstance(paint) ? null : paint);

				if ( shape != null )
				{
					seq = ImageOutlines.toPaths(shape.data, (FloatRect) context);
				}
			}

			clipPath(seq == null ? LayerPaths.toPaths(layer) : seq);

			return;
		 }

		 case 1: {

			ParentContainer parent = (Container) state;

			RenderGroup group = ShapeFactory.create(layer, true);

			group.parent = parent;

			ListUtil.add(parent.children, group);

			 return;
		 }


		 default: {

			PageWriter pageWriter = ((DocState) state).page;

			pageWriter.textState.reset();

			// The layer opens as painted when it has either a style or a paint.
			pageWriter.beginLayer(layer, layer.style != null || layer.paint != null);

			// The transform is cleared so the bounds are measured in the layer's own space, then
			// restored right after.
			Transform2D saved = layer.transform;
			layer.transform = null;

			BoundsCalc computer = new BoundsCalc(false, false);
			FloatRect localBounds = computer.measure(layer);

			layer.transform = saved;

			// World bounds are the local bounds mapped through the current graphics-state matrix;
			// only the fill gets them, and the stroke gets `FloatRect.EMPTY`.
			GraphicsState graphicsState = (GraphicsState) pageWriter.renderContext.transcoder.value;
			FloatRect worldBounds = graphicsState.matrix.apply(localBounds);

			Brush fillPaint = layer.paint;
			boolean noFill = fillPaint == null || fillPaint.isNone();

			ApiResultHandler shapeHandler = pageWriter.apiHandler;

			if (!noFill) {

				shapeHandler.applyPaint(layer.paint, false, localBounds, worldBounds);

			}

			Style layerStyle = layer.style;
			if (layerStyle != null && layerStyle.strokePaint != null && !layerStyle.strokePaint.isNone()) {
				Style strokeStyle = layer.style;

				shapeHandler.applyPaint(strokeStyle.strokePaint, true, localBounds, FloatRect.EMPTY);

				RenderContext renderContext = (RenderContext) shapeHandler.listener;
				Transcoder transcoder = renderContext.transcoder;

				float lineWidth = strokeStyle.width;
				TextEmitter textEmitter = (TextEmitter) shapeHandler.ctx;

				// Each stroke parameter is written only when it differs from the tracked graphics
				// state, and the state is updated at the same time so later checks skip repeats.
				if (!MathUtil.nearlyEqual( lineWidth, ((GraphicsState) transcoder.value).lineWidth, 1.0E-10F)) {
					((GraphicsState) transcoder.value).lineWidth = lineWidth;

					textEmitter.emit("{0} w", ByteEmitter.format(lineWidth));
				}

				int lineCap = StrokeUtil.capCode(strokeStyle);
				transcoder = renderContext.transcoder;

				graphicsState = (GraphicsState) transcoder.value;

				if (lineCap != graphicsState.cap) {

					graphicsState.cap = lineCap;

					Formatter formatter = Formats.DEFAULT;
					textEmitter.emit("{0} J", Integer.toString(lineCap));
				}

				// Worked example: a `capCode` of 1 needs `capStart` and `capEnd` both equal to 2,
				// or the warning below fires.
				int anotherCap = strokeStyle.capStart;
				int joinCode = 2;

				// The style's caps must match the PDF cap code: 0 <-> 0, 1 <-> 2, 2 <-> 1.
				boolean differentCap;
				if (lineCap != 0 ? lineCap != 1 ? lineCap == 2 && anotherCap == 1 : anotherCap == 2 : anotherCap == 0) {

					anotherCap = strokeStyle.capEnd;

					differentCap = !(lineCap != 0 ? lineCap != 1 ? lineCap == 2 && anotherCap == 1 : anotherCap == 2 : anotherCap == 0);

				}
				else {
					differentCap = true;
				}

				// For dashes, `dashLength` must be 0 with code 0 or 2 with code 1; with code 2 any
				// dash counts as a mismatch.
				if (strokeStyle.dashed != 0) {

					if (!differentCap) {

						anotherCap = strokeStyle.dashLength;

						differentCap = !(lineCap != 0 ? lineCap == 1 && anotherCap == 2 : anotherCap == 0);
					}
					else {
						differentCap = true;
					}

				}

				if (differentCap)
					renderContext.warn("Styles of line start, end or dash caps are unsupported and have been changed.");

				// Join mapping: style 1 gives code 2, style 2 gives code 1, and any other style, 3
				// included, gives code 0.
				int joinStyle = strokeStyle.join;
				if (joinStyle != 1) {
					if (joinStyle != 2) {
						joinCode = 0;
					}
					else {
						joinCode = 1;
					}
				}

				GraphicsState gs = (GraphicsState) transcoder.value;

				if (joinCode != gs.join) {

					gs.join = joinCode;

					Formatter formatter = Formats.DEFAULT;
					textEmitter.emit("{0} j", Integer.toString( joinCode ));

				}

				// A miter limit is written only for join style 3.
				if (strokeStyle.join == 3) {

					float miter = strokeStyle.miterLimit;

					if (!MathUtil.nearlyEqual( miter, ((GraphicsState) transcoder.value).miterLimit, 1.0E-10F)) {
						((GraphicsState) transcoder.value).miterLimit = miter;

						textEmitter.emit("{0} M", ByteEmitter.format(miter));

					}
				}

				// Writes the dash array, then the phase, then `d`, each time the stroke is dashed,
				// with no comparison against the graphics state.
				if (strokeStyle.dashed != 0) {

					float[] dashPattern = StrokeUtil.dashArray(strokeStyle, lineCap != 0);
					float dashPhase = strokeStyle.dashOffset;

					textEmitter.traceSink.writeFloats(dashPattern);

					textEmitter.traceSink.write(" ");

					String dashPhaseText = ByteEmitter.format(dashPhase);

					textEmitter.traceSink.write(dashPhaseText);

					textEmitter.traceSink.write(" d ");

				}

				// Compound lines only raise a warning; the stroke is still drawn as a single line.
				if (MathUtil.isCompound(strokeStyle.compound)) {
					renderContext.warn("Compound lines are not supported. Using solid line instead.");

				}
			}

			// The path is written out before the painting operator chosen below.
			ShapeSpec layerShape = layer.shape;

			layerShape.apply(pageWriter.traceSink);

			TextEmitter textEmitter = pageWriter.textEmitter;
			StringBuilder set = new StringBuilder();

			Brush layerPaint = layer.paint;
			noFill = layerPaint == null || layerPaint.isNone();

			if (!noFill) {

				boolean check;

				Style style = layer.style;
				if (style == null) {

					check = true;
				}
				else {
					Brush strokePaint = style.strokePaint;
					check = strokePaint == null || strokePaint.isNone();
				}

				// Fill plus stroke: `b` when `isEvenOdd()` is true, else `B`, with `*` added when
				// `windingRule` is 0. For example, winding rule 0 and `isEvenOdd()` false gives
				// `B*`.
				if (!check) {

					String fillStrokeOperator = layerShape.isEvenOdd() ? "b" : "B";
					set.append(fillStrokeOperator);

					if (layerShape.windingRule == 0) {

						set.append("*");

					}

					String operator = set.toString();
					textEmitter.traceSink.writeOperator(operator);

					// Both painted branches close the layer with the same flag as `beginLayer`:
					// false only when the layer has neither style nor paint.
					pageWriter.endLayer(layer, layer.style == null && layer.paint == null ? false : styled);

					return;
				}
			}

			// Otherwise: fill only gives `f` (`f*` for winding rule 0), stroke only gives `s` or
			// `S`, and neither gives `n`, which ends the path without painting it.
			Brush paint = layer.paint;
			boolean unpainted = paint == null || paint.isNone();

			if (!unpainted) {

				set.append("f");


				if (layerShape.windingRule == 0) {

					set.append("*");

				}

			}
			else {

				boolean nostroke;

				Style style = layer.style;
				if (style == null) {

					nostroke = true;
				}
				else {
					Brush strokePaint = style.strokePaint;
					nostroke = strokePaint == null || strokePaint.isNone();
				}

				if (!nostroke) {

					String strokeOperator = layerShape.isEvenOdd() ? "s" : "S";
					set.append(strokeOperator);

				}
				else {

					set.append("n");

				}

			}

			String operator = set.toString();
			textEmitter.traceSink.writeOperator(operator);

			pageWriter.endLayer(layer, layer.style == null && layer.paint == null ? false : styled);

			 return;
		 }

		 }
	}

	/**
	 * Starts a page; throws if the previous page has not been ended with `endPage`.
	 */
	@Override
	public void endPageSpec(PageInfo pageDef) {
		switch (mode) {


		 case 2: {
			long pageRect = pageDef.size;
			DocState docState = (DocState) state;

			// Width is read from the low 32 bits of the packed size; height comes from
			// `LongFloat.toFloat` of the same value.
			float pageWidth = Float.intBitsToFloat((int) pageRect);
			float pageHeight = LongFloat.toFloat( pageRect );


			if (docState.page != null) {
				throw new IllegalStateException("Cannot start a new page while another page is not finished.");
			}

			RenderContext rc = docState.renderContext;

			PageWriter page = new PageWriter(rc);

			// Every per-page helper below is built on the same render context and text emitter, so
			// text, paths and resources all write to one content stream.
			page.marks = new MarkStack(2);

			page.width = pageWidth;
			page.height = pageHeight;

			TextEmitter textEmitter = new TextEmitter(rc);

			page.textEmitter = textEmitter;

			page.traceSink = new TracePacketSink(textEmitter);

			FontCache fontCache = new FontCache(rc);
			page.fontCache = fontCache;

			TextState textState = new TextState();

			textState.renderContext = rc;
			textState.emitter = textEmitter;
			textState.fontCache = fontCache;
			page.textState = textState;

			page.apiHandler = new ApiResultHandler(rc, fontCache, textEmitter);

			Transcoder transcoder = rc.transcoder;

			// The graphics state starts at the defaults the page content assumes: identity matrix,
			// default colors, full opacity, line width 1 and miter limit 10. Redundant-operator
			// checks compare against these values.
			GraphicsState graphicsState = new GraphicsState();

			graphicsState.matrix = new Transform2D();
			graphicsState.strokeDeviceColor = graphicsState.fillDeviceColor = DeviceColor.DEFAULT;
			graphicsState.strokeColor = graphicsState.fillColor = Source.DEFAULT;
			graphicsState.fillAlpha = 1.0F;
			graphicsState.strokeAlpha = 1.0F;
			graphicsState.lineWidth = 1.0F;
			graphicsState.miterLimit = 10.0F;

			transcoder.value = graphicsState;

			// Flips y so that top-down coordinates land on PDF's bottom-up page: on a page of
			// height 800, y = 100 becomes 700.
			transcoder.applyMatrix( new Transform2D(1.0F, 0.0F, 0.0F, -1.0F, 0.0F, pageHeight), textEmitter );

			String pageName = page.name();

			DocumentTree tree = rc.tree;

			tree.count++;

			Transcoder pageRef = new Transcoder( 11, false );

			new ArrayList<>();
			pageRef.value = pageName;
			pageRef.tree = tree;

			ListUtil.add(tree.pages, pageRef);

			page.pageRef = pageRef;

			docState.page = page;

			PageTree pageTree = docState.document.pageTree;

			String name = page.name();

			// The page's name is added both to the document tree's page list (through `pageRef`)
			// and to the page tree.
			ListUtil.add(pageTree.pages.list, name);

			// -3.4028235E38F is `-Float.MAX_VALUE`, used as the not-yet-set marker.
			RenderContext current = docState.renderContext;

			// The first page's height becomes the default when none is set yet.
			if ( current.pageHeight == -3.4028235E38F )
				current.pageHeight = pageHeight;

			return;
		 }

		 default:
			 return;
		 }
	}

	/**
	 * Builds a destination on the anchor's page area, but records an outline item only for
	 * negative levels.
	 */
	@Override
	public void addDestination(DestinationEvent pageAnchor) {
		switch (mode) {


		 case 2: {

			PageWriter pageWriter = ((DocState) state).page;

			ObjectRef pageRef = pageWriter.refFor(pageAnchor.area);

			ApiResultHandler catalog = pageWriter.renderContext.docState.document.catalog;

			Destination destination = new Destination(pageAnchor.position, pageRef);

			Registry registry = (Registry) catalog.payload;

			int level = pageAnchor.level;

			// The stored level is shifted by one, so a level of -1 becomes 0.
			if (level < 0) {
				OutlineItem item = new OutlineItem();
				item.level = pageAnchor.level + 1;
				item.destination = destination;
				registry.addItem(item);
			}

			return;
		 }

		 default:
			 return;
		 }
	}

	@Override
	public void addImage(ContentElement element) {
		switch (mode) {

		case 2:
		{
			((DocState) state).page.record(element);
			return;
		}

		default:
			return;
		}
	}

	/**
	 * Mode 0 clips the plot's image outline, mode 1 adds the plot to the current container as is,
	 * and mode 2 resolves the plot and draws it as an image.
	 */
	@Override
	public final void drawText(Plot plot) {

		switch (mode) {


		 case 0: {

			FloatRect clipRgn = plot.bounds();
			TextSequence seq = ImageOutlines.toPaths(plot.data, clipRgn);

			clipPath(seq);

			return;
		 }

		 case 1: {

			ParentContainer parent = (Container) state;

			plot.parent = parent;

			ListUtil.add(parent.children, plot);

			 return;
		 }


		 default: {
			DocState docState = (DocState) state;

			Transform2D matrix = ((GraphicsState) docState.renderContext.transcoder.value).matrix;

			// A null result from `resolve` draws nothing.
			Plot resolved = plot.resolve( this, (ImageResolver) context, matrix);
			if (resolved != null) {

				PageWriter pageWriter = docState.page;

				pageWriter.textState.reset();

				FloatRect bounds = resolved.bounds();

				// A non-identity plot transform is applied to the bounds, so the image is placed
				// where the transformed plot lands.
				if (!PlotTransform.isIdentity( resolved.transform )) {
					bounds = resolved.transform.apply(bounds);
				}

				byte[] data = resolved.data;
				PlotTransform plotTransform = resolved.transform;

				ApiResultHandler shapeHandler = pageWriter.apiHandler;

				float height;

				// Maps the unit image square onto the bounds, flipped vertically. Example: width
				// 100, height 50, left 10, top 20 send unit (0,0) to (10,70) and (1,1) to
				// (110,20).
				shapeHandler.drawImage(data, new Transform2D( bounds.width, 0.0F, 0.0F, -(height = bounds.height), bounds.left, bounds.top + height ), plotTransform,
						((GraphicsState) ((RenderContext) shapeHandler.listener).transcoder.value).matrix);
			}

			return;
		 }

		 }
	}

	/**
	 * Mode 0 clips the text outline, mode 1 turns the text into filled or stroked glyph layers,
	 * and mode 2 writes a text object, one glyph at a time, inside `TJ`-style arrays.
	 */
	@Override
	public final void showText(TextShow text) {

		switch (mode) {


		 case 0: {

			// Empty text adds nothing in any mode.
			if (!text.empty) {

				clipPath(new TextSequence( new PathList( text.outline() ) ));

			}

			 return;
		 }

		 case 1: {

			if (!text.empty) {

				GlyphLayouter layouter = new GlyphLayouter(text.font, new Style(text.fillSource), new BrushSource(text.fillSource), (RenderSettings) context, (ColorSpace) this.source);

				String str = text.text;
				// The low 32 bits of the size bits are the width; the height adds the font ascent
				// to form the layout box.
				float width = Float.intBitsToFloat( (int) text.getSizeBits() );

				float height = MapHelper.lowFloat( text.getSizeBits() );

				Layer[] layers = layouter.layoutText( str, MapHelper.pack( width, text.font.getAscent() + height ), 1.0F, 2, 0.0F, 0.0F, false, true, false );

				for ( int m = 0; m < layers.length; ++m )
				{

					Layer layer = layers[m].copy();

					// Each layer is a copy, so setting its style, paint and transform leaves the
					// layouter's result unchanged.
					boolean noStroke = text.strokeSource.isNone();
					BrushSource paint = null;

					layer.style = noStroke ? null : new Style(text.strokeSource);

					if (!text.fillSource.isNone()) {

						paint = new BrushSource(text.fillSource);

					}

					layer.paint = paint;

					Transform2D matchingID = text.transform;

					if ( matchingID != null )
						layer.applyTransform( matchingID );

					ParentContainer parent = (Container) state;
					layer.parent = parent;

					ListUtil.add(parent.children, layer);

				}

			}

			return;
		 }


		 default:
		 {
			if (!text.empty) {

				PageWriter pageWriter = ((DocState) this.state).page;

				pageWriter.beginLayer(text, false);

				TextAnnotation annotation = text.annotation;
				if (annotation != null) {

					MarkedRef mappedAnnot = pageWriter.resolveAnnotation(annotation);

					pageWriter.pageRef.attachAnnotation(mappedAnnot, text.annotation);

				}

				if ((DerivedText.class.isInstance(text) ? text : null) != null)
					throw new ClassCastException();

				TextState state = pageWriter.textState;

				// `BT` is written only when no text object is open, and the text matrix starts at
				// identity to match a fresh text object.
				if (!state.inText) {
					ByteEmitter out = state.emitter.traceSink;

					out.write( "BT" );

					out.write(" ");

					state.inText = true;

					state.textMatrix = new Transform2D();

				}

				TextSpan[] spans = text.spans;
				FontCache fontCache = state.fontCache;

				PdfFont pdfFont;

				// When spans are supplied, the font is resolved without a string; otherwise it is
				// resolved with the text itself.
				if (spans != null) {

					pdfFont = fontCache.resolve(text.font, null);
				}
				else {

					pdfFont = fontCache.resolve(text.font, text.text);

				}

				float fontSize = text.font.size;
				RenderContext renderContext = state.renderContext;

				GraphicsState gs = (GraphicsState) renderContext.transcoder.value;

				// On a change of font or size, pending text is flushed, and the check runs again
				// afterwards so that `Tf` is written only if the state still differs.
				if (pdfFont != gs.font || !MathUtil.nearlyEqual( fontSize, gs.fontSize, 1.0E-10F)) {

					state.flush();

					Transcoder transcoder = renderContext.transcoder;
					gs = (GraphicsState) transcoder.value;

					if (pdfFont != gs.font || !MathUtil.nearlyEqual(fontSize, gs.fontSize, 1.0E-10F)) {
						GraphicsState updated = (GraphicsState) transcoder.value;
						updated.font = pdfFont;
						updated.fontSize = fontSize;

						String fontName = pdfFont.name;
						String sizeText = ByteEmitter.format(fontSize);

						state.emitter.emitPair("{0} {1} Tf", fontName, sizeText);

					}
				}

				FontInfo textFont = text.font;
				Transform2D matrix = TextState.matrix( textFont, text.origin );

				Transform2D transform = state.textMatrix;

				// Repositions when the scale differs, when y moves by 0.001 or more, or when the x
				// gap is too large for a `TJ` adjustment. Smaller x gaps are left to the per-glyph
				// adjustments.
				if (!Transform2D.sameScale(matrix, transform) || !MathUtil.nearlyEqual( matrix.translateX,
						transform.translateX, 0.001F) || !MathUtil.nearlyEqual(matrix.translateY, transform.translateY, 0.001F)) {

					if (!Transform2D.sameScale(matrix, state.textMatrix)) {

						state.reposition(matrix);

					}
					else {

						// Example for the limit below: at size 10, an x gap of 40 gives 40 * 1000
						// / 10 = 4000, well under 30000. Only a gap over 300 units at that size
						// repositions.
						if (!MathUtil.nearlyEqual(matrix.translateY, state.textMatrix.translateY, 0.001F)) {

							state.reposition(matrix);

						}

						// Offsets too large for a TJ adjustment need a new text matrix.
						if (Math.abs(MathUtil.roundToInt((matrix.translateX - state.textMatrix.translateX) * 1000.0F / textFont.size)) > 30000.0F) {

							state.reposition(matrix);

						}

					}

				}

				// Text modes: 0 fills only, 2 fills and strokes, 1 strokes only.
				boolean noFill = text.fillSource.isNone();

				if (text.strokeSource.isNone() && !text.font.isStroked()) {

					state.setMode( 0 );
					state.applyStroke( text.fillSource, false );

				}
				else {

					Source strokeColor = text.strokeSource;
					float lineSize;

					// Synthetic bold is drawn as an outline stroke.
					if (text.font.isStroked()) {

						// Example: at size 14 the outline width is 14 / 35 = 0.4, and the fill
						// color is used for it when there is one.
						lineSize = text.font.size / 35.0F;

						strokeColor = !text.fillSource.isNone() ? text.fillSource : text.strokeSource;

					}
					else {

						lineSize = 0.5F;

					}

					if (!noFill)
					{
						state.setMode(2);

						state.applyStroke(text.fillSource, false);
					}
					else {

						state.setMode(1);

					}

					RenderContext rc = state.renderContext;

					// The line width is checked again after the flush, so `w` is written only once
					// per change.
					if (!MathUtil.nearlyEqual(lineSize, ((GraphicsState) rc.transcoder.value).lineWidth, 1.0E-10F)) {
						state.flush();

						TextEmitter emitter = state.emitter;
						Transcoder transcoder = rc.transcoder;

						if (!MathUtil.nearlyEqual(lineSize, ((GraphicsState) transcoder.value).lineWidth, 1.0E-10F)) {

							((GraphicsState) transcoder.value).lineWidth = lineSize;

							emitter.emit("{0} w", ByteEmitter.format(lineSize));

						}

					}

					state.applyStroke(strokeColor, true);

				}

				// Without preset spans, the font lays out the text using the text's features.
				if (spans == null) {

					spans = text.font.layoutSpans(text.text, text.features);

				}

				int textSpans = spans.length;

				float offsetX = 0.0F;

				for (int i = 0; i < textSpans; ++i) {

					TextSpan span = spans[i];

					// Worked case: a ligature with two codes and one glyph takes the ActualText
					// path, and so does one code shaped into two glyphs.
					int codeCount = span.codes.length;
					CharMap[] glyphs = span.glyphs;

					// Spans that don't map one code to one glyph carry their text as ActualText.
					boolean useActualText;
					if (codeCount == 1 && glyphs.length == 1) {

						useActualText = false;

					}
					else {

						useActualText = true;

					}

					if (useActualText) {

						String actualText = TextSpan.textOf(new TextSpan[] { span });
						state.flush();

						TextEmitter emitter = state.emitter;
						ByteEmitter out = emitter.traceSink;

						out.write("/Span <</ActualText");

						out.write(" ");

						emitter.traceSink.writeString(actualText);

						out.write(">> BDC");

						out.write(" ");

					}

					// Glyphs are placed one at a time; `offsetX` adds up the widths, so each
					// glyph's intended x is known separately from the text matrix.
					int glyphCount = glyphs.length;
					int m = 0;
					int[] codes;

					while (true) {

						codes = span.codes;
						if (m >= glyphCount)
							break;

						CharMap glyphKey = glyphs[m];

						FontInfo font = text.font;
						long glyphOrigin = text.origin;
						// The rise is added to x and then removed again through `Helpers.advance`,
						// which gives the origin of the glyph.
						float originX = font.getRise(0) + offsetX;

						long adjustedOrigin = Helpers.advance( -font.getRise(0), Float.intBitsToFloat((int) glyphOrigin) + originX, glyphOrigin );

						FontInfo sizing = text.font;
						offsetX = glyphKey.widthOf( sizing.face.glyphs, sizing.size ) + offsetX;

						FontInfo spanFont = text.font;
						// If y has drifted, the text matrix is reset; otherwise the x gap is
						// written inside the array as an adjustment in thousandths of the font
						// size.
						if (!MathUtil.nearlyEqual(MapHelper.lowFloat(adjustedOrigin), state.textMatrix.translateY, 1.0E-10F)) {

							state.reposition(TextState.matrix(spanFont, adjustedOrigin));

						}
						else {

							// Example: at size 12, a gap of 0.6 gives 50; -50 is written and the
							// matrix moves by 50 / 1000 * 12 = 0.6.
							float deltaX = Float.intBitsToFloat((int) adjustedOrigin) - state.textMatrix.translateX;
							int deltaCode = MathUtil.roundToInt(deltaX * 1000.0F / spanFont.size);

							if (deltaCode != 0) {

								if (!state.arrayOpen) {
									state.emitter.traceSink.write("[");

									state.arrayOpen = true;

									state.glyphCount = 0;
								}

								// An open string is closed before the adjustment, because
								// adjustments sit between strings in the array.
								if (state.stringOpen) {
									((GraphicsState) state.renderContext.transcoder.value).font.table.close(state.emitter.traceSink);
									state.stringOpen = false;
								}

								state.emitter.traceSink.adjust(-deltaCode);

								float advance = deltaCode / 1000.0F * spanFont.size;

								state.textMatrix.translate(new Transform2D(1.0F, 0.0F, 0.0F, 1.0F, advance, 0.0F));

							}
						}

						int code;

						// With ActualText, the glyph is encoded with code 0, and its real codes
						// are mapped after the loop.
						if (useActualText) {

							code = 0;

						}
						else {
							code = codes[0];
						}

						float size = text.font.size;

						int glyphId = glyphKey.id;

						if (!state.arrayOpen) {
							state.emitter.traceSink.write("[");

							state.arrayOpen = true;

							state.glyphCount = 0;
						}

						TextEmitter emitter = state.emitter;

						if (!state.stringOpen) {
							((GraphicsState) state.renderContext.transcoder.value).font.table.open(emitter.traceSink);
							state.stringOpen = true;
						}

						ByteEmitter traceSink = emitter.traceSink;


						pdfFont.encoder.encode(glyphId, code);

						pdfFont.table.writeGlyph(glyphId, code, traceSink);

						// Glyphs without their own metrics use the fallback entry.
						Registry widths = pdfFont.encoder.font.metrics;

						GlyphMetrics metrics = widths.entries.get(glyphId);
						if (metrics == null) {
							metrics = widths.fallback;
						}

						// Advance in text space: width units over 1000 times size, so 500 units at
						// size 12 move the matrix by 6.
						float advance = pdfFont.width( metrics.advance ) / 1000.0F * size;

						state.textMatrix.translate(new Transform2D(1.0F, 0.0F, 0.0F, 1.0F, advance, 0.0F));

						// After 10000 glyphs the text is flushed, which limits how long a single
						// array can grow.
						if (++state.glyphCount >= 10000) {
							state.flush();
						}

						++m;

					}


					// Spreads the span's codes over its glyphs: each glyph takes its own code, the
					// last glyph takes all remaining codes, and glyphs beyond the codes reuse the
					// last one. For example, codes a, b, c on two glyphs give {a} and {b, c}.
					if (useActualText) {

						if (codes.length != 0) {

							for (int k = 0; k < glyphs.length; k++) {

								int glyphIndex = glyphs[k].id;

								int[] ids;
								if (k >= codes.length) {

									ids = new int[] { codes[codes.length - 1] };

								}
								else if (k == glyphs.length - 1) {

									int remaining = codes.length - k;

									ids = new int[remaining];
									for (int n = 0; n < remaining; ++n)
									{

										ids[n] = codes[k + n];

									}

								}
								else {

									ids = new int[] { codes[k] };

								}

								pdfFont.encoder.mapCodes(glyphIndex, ids);

							}

						}

						// Flushes before `EMC` so that the marked content closes after this span's
						// glyphs.
						state.flush();

						ByteEmitter out = state.emitter.traceSink;

						out.write( "EMC" );

						out.write(" ");

					}

				}

				// Closes the layer opened at the start of this branch.
				pageWriter.endLayer( text, false );

			}

			 return;
		 }

		 }
	}

}
