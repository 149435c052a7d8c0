/*
 * Turns a luminance image into a black-and-white BitMatrix using local thresholds, computing it
 * once and caching it in matrix for later calls. The image is cut into 8x8 pixel blocks. A first
 * pass gives each block a black point from its mean, or, for flat blocks, from its minimum and
 * earlier neighbours. A second pass thresholds each block's pixels against the mean of the 5x5
 * block neighbourhood around it. Images narrower or shorter than 40 pixels use the inherited
 * global histogram method instead.
 */
package image.binarize;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;

public final class AdaptiveBinarizer extends GlobalHistogramBinarizer {

    /**
     * Cached result; once it is set, getBlackMatrix returns it without reading the source again.
     */
    public BitMatrix matrix;

    /**
     * @see Binarizer
     */
    public AdaptiveBinarizer(LuminanceSource source) {
        super(source);
    }

    @Override
    public final Binarizer createBinarizer(LuminanceSource source) {
        // Each new source gets a fresh instance with an empty cache.
        return new AdaptiveBinarizer(source);
    }

    @Override
    public final BitMatrix getBlackMatrix() throws NotFoundException {
        if (this.matrix != null) {
            return this.matrix;
        } else {
            LuminanceSource source = getLuminanceSource();
            int width = source.getWidth();
            int height;
            // Sides of at least 40 give at least five blocks in each direction, which the 5x5
            // window in the second pass needs. Height is read only when the width check passes.
            if (width >= 40 && (height = source.getHeight()) >= 40) {
                byte[] lum = source.getMatrix();
                // 除以8,向上取整
                int subWidth = width >> 3;
                if ((width & 7) != 0) {
                    ++subWidth;
                }

                int subHeight = height >> 3;
                if ((height & 7) != 0) {
                    ++subHeight;
                }

                // 点位的黑点阈值矩阵
                int[][] blackPoints = new int[subHeight][subWidth];

                int average;
                int yOffset;
                for (int y = 0; y < subHeight; ++y) {
                    // 当前行
                    yOffset = y << 3;
                    // The last block is pulled back to end at the image edge and overlaps its
                    // neighbour, e.g. height 45 puts block 5 at row 37 instead of 40, so reads
                    // stay inside the image.
                    if (yOffset > height - 8) {
                        yOffset = height - 8;
                    }
                    for (int x = 0; x < subWidth; ++x) {
                        int left = x << 3;
                        if (left > width - 8) {
                            left = width - 8;
                        }
                        // 每个片区块的像素值
                        int sum = 0;
                        int min = 255;
                        int max = 0;
                        // 当前块的下标
                        int offset = yOffset * width + left;
                        int row = 0;
                        for (row = 0; row < 8; ++row) {
                            for (int i = 0; i < 8; ++i) {
                                // Here average holds one pixel value; the variable is reused later
                                // for the block's black point.
                                average = lum[offset + i] & 255;
                                sum += average;
                                if (average < min) {
                                    min = average;
                                }

                                if (average > max) {
                                    max = average;
                                }
                            }

                            // Once contrast exceeds 24, the remaining rows are only summed and
                            // min/max stop updating. row then reaches 8, so the outer loop
                            // ends after one more step.
                            if (max - min > 24) {
                                for (++row; row < 8; ++row) {
                                    offset += width;
                                    for (int i = 0; i < 8; ++i) {
                                        sum += lum[offset + i] & 255;
                                    }
                                }
                            }

                            offset += width;
                        }

                        // sum >> 6 divides by the 64 pixels of the block.
                        average = sum >> 6;
                        // Blocks with a spread of 24 or less get half their minimum. That value is
                        // raised to the weighted mean of the upper, left (counted twice) and
                        // upper-left blocks when the minimum is below it, e.g. neighbours 100, 80
                        // and 120 give (100 + 160 + 120) / 4 = 95.
                        if (max - min <= 24) {
                            average = min / 2;
                            // 低对比度块参考相邻块的阈值
                            if (y > 0 && x > 0) {
                                int neighborAverage = (blackPoints[y - 1][x] + 2 * blackPoints[y][x - 1] + blackPoints[y - 1][x - 1]) / 4;
                                if (min < neighborAverage) {
                                    average = neighborAverage;
                                }
                            }
                        }

                        blackPoints[y][x] = average;
                    }
                }

                BitMatrix matrix = new BitMatrix(width, height);

                for (int y = 0; y < subHeight; ++y) {
                    yOffset = y << 3;
                    if (yOffset > height - 8) {
                        yOffset = height - 8;
                    }

                    // top and centerX clamp the window centre to 2 through sub-3 so that indices
                    // -2 to +2 stay in range; edge blocks share the window of the nearest interior
                    // block.
                    int top;
                    if (y < 2) {
                        top = 2;
                    } else if (y <= subHeight - 3) {
                        top = y;
                    } else {
                        top = subHeight - 3;
                    }

                    for (int x = 0; x < subWidth; ++x) {
                        int left = x << 3;
                        if (left > width - 8) {
                            left = width - 8;
                        }

                        int centerX;
                        if (x < 2) {
                            centerX = 2;
                        } else if (x <= subWidth - 3) {
                            centerX = x;
                        } else {
                            centerX = subWidth - 3;
                        }

                        int sum = 0;
                        for (int z = -2; z <= 2; ++z) {
                            int[] blackRow = blackPoints[top + z];
                            sum += blackRow[centerX - 2] + blackRow[centerX - 1] + blackRow[centerX] + blackRow[centerX + 1] + blackRow[centerX + 2];
                        }

                        // The threshold is the integer mean of the 25 block values; a pixel at or
                        // below it is set black.
                        average = sum / 25;
                        int offset = yOffset * width + left;

                        // 获取该点的二值
                        for (int y2 = 0; y2 < 8; ++y2) {
                            for (int x2 = 0; x2 < 8; ++x2) {
                                if ((lum[offset + x2] & 255) <= average) {
                                    matrix.set(left + x2, yOffset + y2);
                                }
                            }

                            offset += width;
                        }
                    }
                }

                this.matrix = matrix;
            } else {
                // Images too small for 8x8 blocks with a 5x5 window use the global histogram
                // result, which is cached the same way.
                this.matrix = super.getBlackMatrix();
            }

            return this.matrix;
        }
    }
}
