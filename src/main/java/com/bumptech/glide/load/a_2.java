/*
 * Finds an image's type or orientation by asking each header parser in list order and returning
 * the first answer that is not the unknown result: UNKNOWN for types, -1 for orientation. The
 * stream variants wrap a stream that lacks mark support in a RecyclableBufferedInputStream backed
 * by the given pool. They mark it once and reset it after every parser, so each parser starts
 * reading at the same place. The ByteBuffer variant hands the same buffer to each parser with no
 * rewind. A null input, or a parser list that is empty, yields the unknown result.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class a_2 {

    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null)
            return ImageHeaderParser.ImageType.UNKNOWN;
        InputStream is_b;
        // Mark and reset are used below, so a stream that lacks them is wrapped, and the wrapper
        // takes its buffer from byteArrayPool.
        if (!is.markSupported()) {
            is_b = new RecyclableBufferedInputStream(is, byteArrayPool);
        } else {
            is_b = is;
        }
        // 5242880 is 5 × 1024 × 1024 bytes. Under the InputStream contract, reset may fail once a
        // parser has read more than this many bytes since the mark.
        is_b.mark(5242880);

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // The finally block resets even when a type is being returned, so the caller gets the
            // stream back at its marked position.
            try {
                ImageHeaderParser.ImageType type = parser.getType(is_b);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // rewind so the next parser reads from the start
                is_b.reset();
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> parsers, ByteBuffer byteBuffer)
            throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);

            // Nothing rewinds the buffer between parsers, so any position change one parser leaves
            // behind is seen by the next.
            ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int a(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool)
            throws IOException {
        if (is == null)
            return -1;
        InputStream is_b;
        if (!is.markSupported()) {
            is_b = new RecyclableBufferedInputStream(is, byteArrayPool);
        } else {
            is_b = is;
        }
        is_b.mark(5242880);
        // -1 remains the result when no parser reports an orientation. The first other value ends
        // the loop.
        int result = -1;
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                int parserResult = parser.getOrientation(is_b, byteArrayPool);
                if (parserResult != -1) {
                    result = parserResult;
                    break;
                }
            } finally {
                // rewind so the next parser reads from the start
                is_b.reset();
            }
        }
        return result;
    }
}
