/*
 * Turns the source stream into a content container that holds one image plot. buildStream rewinds
 * the dimensions' stream and encodes it with the source options. It then reads the encoded image's
 * size and places a single plot in a new container whose transform maps the image rectangle onto
 * the page size. If any step throws, it marks the source as failed and returns a container with an
 * empty image and no transform.
 */
package app.belrito;

import layout.StreamSource;

public final class FontStreamBuilder extends StreamBuilderBase {
	@Override
	public final Container buildStream() {
		StreamSource source = this.source;
		Dimensions dimensions = this.dimensions;

		try {
			long resolution = Conv.packPair(dimensions.getHorizontalResolution(), dimensions.getVerticalResolution());
			// The low 32 bits of the packed pair are read back as the float bits of the horizontal
			// resolution.
			int lowBits = (int) resolution;
			boolean xUnset = MathUtil.isUnset(Float.intBitsToFloat(lowBits));
			boolean yUnset = MathUtil.isUnset(Conv.unpackY(resolution));
			if(xUnset && !yUnset) {
				Conv.packPair(Conv.unpackY(resolution), Conv.unpackY(resolution));
			} else if(!xUnset && yUnset) {
				Conv.packPair(Float.intBitsToFloat(lowBits), Float.intBitsToFloat(lowBits));
			} else if(xUnset && yUnset) {
				Conv.packPair(96.0F, 96.0F);
			}

			dimensions.stream.seek(0L);
			byte[] data = Formats.encodeImage(dimensions.stream, source.options);
			long size = ArraySupport.convertSize(Bytes.readImageSize(data).toSize());
			ContentNode node = new Plot(0L, size, data, null);
			Container container = new Container();
			node.container = container;
			ListUtil.add(container.children, node);
			container.transform = Matrix.between(new FloatRect(0L, size), FloatRect.fromSize(dimensions.pageSize));
			return container;
		} catch (Exception e) {
			e.getMessage();
			source.failed = true;
			byte[] data = Bytes.emptyImage();
			long size = ArraySupport.convertSize(Bytes.readImageSize(data).toSize());
			ContentNode node = new Plot(0L, size, data, null);
			Container container = new Container();
			node.container = container;
			ListUtil.add(container.children, node);
			return container;
		}
	}

	public FontStreamBuilder(StreamSource source, Dimensions dimensions) {
		super(source, dimensions);
	}
}
