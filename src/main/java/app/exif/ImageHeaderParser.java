/*
 * Reads the start of an image stream to find the EXIF orientation value, returning -1 whenever a
 * step fails. readOrientation checks the first two bytes, then moveToExifSegmentAndGetLength walks
 * the marker segments until it reaches the EXIF type. parseExifSegment loads that segment and
 * scans its first directory for the orientation tag. Every step shares the one forward-only
 * StreamReader, so the steps must run in this order, and a second readOrientation call would
 * resume from wherever the first one stopped.
 */
package app.exif;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public class ImageHeaderParser {
    private static final String TAG = "ImageHeaderParser";

    private static final int SEGMENT_SOI = 0xFFD8; // Start of Image
    private static final int MOTOROLA_TIFF_MAGIC_NUMBER = 0x4D4D; // "MM"
    private static final int INTEL_TIFF_MAGIC_NUMBER = 0x4949; // "II"
    private static final String JPEG_EXIF_SEGMENT_PREAMBLE = "Exif\0\0";
    public static final byte[] JPEG_EXIF_SEGMENT_PREAMBLE_BYTES =
            JPEG_EXIF_SEGMENT_PREAMBLE.getBytes(Charset.forName("UTF-8"));
    private static final int SEGMENT_START_ID = 0xFF;
    private static final int EXIF_SEGMENT_TYPE = 0xE1;
    private static final int ORIENTATION_TAG_TYPE = 0x0112;
    /**
     * Bytes per component, indexed by an entry's type field; slot 0 is never read, because only
     * types 1 to 12 pass the check in parseExifSegment.
     */
    public static final int[] BYTES_PER_FORMAT = { 0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8 };
    private static final int SEGMENT_TYPE_JPEG_START = 0xDA; // Start Of Scan

    public final DataReader reader;

    public ImageHeaderParser(InputStream is) {
        reader = new StreamReader(is);
    }

    /**
     * parse orientation from Exif
     */
    public int readOrientation() throws IOException {
        final int magic = ((StreamReader) reader).readUnsignedShort();

        // The mask test accepts any value that has every bit of 0xFFD8 set, not only 0xFFD8
        // itself, while the two TIFF byte-order values must match exactly.
        final boolean handles = (magic & SEGMENT_SOI) == SEGMENT_SOI || magic == MOTOROLA_TIFF_MAGIC_NUMBER
                || magic == INTEL_TIFF_MAGIC_NUMBER;
        if (!handles) {
            Log.isLoggable(TAG, Log.DEBUG);
            return -1;
        } else {
            int exifSegmentLength = moveToExifSegmentAndGetLength();
            if (exifSegmentLength < 0) {
                Log.isLoggable(TAG, Log.DEBUG);
                return -1;
            }

            // The buffer is sized to the payload; the stream now sits at the payload's first byte,
            // just past the length field.
            byte[] exifData = new byte[exifSegmentLength];
            return parseExifSegment(exifData, exifSegmentLength);
        }
    }

    // Returns the length of the exif segment or -1 if no segment is found.
    private int moveToExifSegmentAndGetLength() throws IOException {
        short segmentId, segmentType;
        int segmentLength;
        // Each pass reads a marker byte, a type byte and a two-byte length, then skips that
        // payload. The search returns -1 on a marker other than 0xFF, on start of scan or end of
        // image, or when a skip comes up short.
        while (true) {
            segmentId = ((StreamReader) reader).readUnsignedByte();
            if (segmentId != SEGMENT_START_ID) {
                Log.isLoggable(TAG, Log.DEBUG);
                return -1;
            }

            segmentType = ((StreamReader) reader).readUnsignedByte();

            if (segmentType == SEGMENT_TYPE_JPEG_START) {
                return -1;
            } else if (segmentType == 0xD9) { // End Of Image
                Log.isLoggable(TAG, Log.DEBUG);
                return -1;
            }
            // Segment length includes the two length bytes.
            segmentLength = ((StreamReader) reader).readUnsignedShort() - 2;

            // Example: a length field of 16 means 14 payload bytes; a non-EXIF segment has all 14
            // skipped, while an EXIF segment is left unread and 14 is returned.
            if (segmentType != EXIF_SEGMENT_TYPE) {
                if (segmentLength != ((StreamReader) reader).skip(segmentLength)) {
                    Log.isLoggable(TAG, Log.DEBUG);
                    return -1;
                }
            } else {
                break; // EXIF segment found
            }
        }

        return segmentLength;
    }

    private int parseExifSegment(byte[] tempArray, int segmentLength) throws IOException {
        final int read = ((StreamReader) reader).read(tempArray, segmentLength);
        if (read != segmentLength) {
            Log.isLoggable(TAG, Log.DEBUG);
            return -1;
        }

        // True only when the segment is longer than the 6-byte preamble and begins with it byte
        // for byte.
        boolean hasJpegMpf = segmentLength > JPEG_EXIF_SEGMENT_PREAMBLE_BYTES.length;
        if (hasJpegMpf) {
            for (int i = 0; i < JPEG_EXIF_SEGMENT_PREAMBLE_BYTES.length; i++) {
                if (tempArray[i] != JPEG_EXIF_SEGMENT_PREAMBLE_BYTES[i]) {
                    hasJpegMpf = false;
                    break;
                }
            }
        }

        if (hasJpegMpf) {
            // parse the TIFF header that follows the preamble
            final ByteBuffer segmentData =
                    ByteBuffer.wrap(tempArray).order(ByteOrder.BIG_ENDIAN);

            // Position stays 0 and the limit is the payload size, so remaining() equals
            // segmentLength and every isAvailable check is a bound against the payload.
            segmentData.limit(segmentLength);

            // Offset 6 holds the two byte-order bytes just after the preamble, and offset 10 holds
            // the 4-byte directory offset.
            if (!isAvailable(segmentData, 6, 2) || !isAvailable(segmentData, 10, 4)) {
                Log.isLoggable(TAG, Log.DEBUG);
                return -1;
            }

            final int magicNumber = segmentData.getShort(6);
            ByteOrder byteOrderIndicator;
            // An unrecognised byte-order value is logged and read as big-endian rather than
            // rejected.
            switch (magicNumber) {
                case MOTOROLA_TIFF_MAGIC_NUMBER:
                    byteOrderIndicator = ByteOrder.BIG_ENDIAN;
                    break;
                case INTEL_TIFF_MAGIC_NUMBER:
                    byteOrderIndicator = ByteOrder.LITTLE_ENDIAN;
                    break;
                default:
                    Log.isLoggable(TAG, Log.DEBUG);
                    byteOrderIndicator = ByteOrder.BIG_ENDIAN;
                    break;
            }
            segmentData.order(byteOrderIndicator);

            // The stored offset counts from the TIFF header at 6; for example, a stored 8 puts the
            // entry count at 14.
            final int startOfIFTOffset = segmentData.getInt(10) + 6; // tiff head offset
            if (!isAvailable(segmentData, startOfIFTOffset, 2)) {
                Log.isLoggable(TAG, Log.DEBUG);
                return -1;
            }

            // This is a signed 16-bit count, so a negative value makes the loop run zero times.
            final short numberOfDirectoryEntries = segmentData.getShort(startOfIFTOffset);

            for (int i = 0; i < numberOfDirectoryEntries; i++) {
                // With the count at 14, entry 0 starts at 16 and entry 1 at 28. Each entry holds a
                // tag (2 bytes), type (2), component count (4) and value (4).
                final int tagNumberOffset =
                        moveToTagMetadataNumber(startOfIFTOffset, i);
                // An entry that runs past the segment ends the whole scan, because every later
                // entry lies further on.
                if (!isAvailable(segmentData, tagNumberOffset, 8)) {
                    Log.isLoggable(TAG, Log.DEBUG);
                    break;
                }

                final int tagNumber = segmentData.getShort(tagNumberOffset);
                if (tagNumber != ORIENTATION_TAG_TYPE) {
                    continue;
                }

                final int typeOffset = tagNumberOffset + 2;
                final short type = segmentData.getShort(typeOffset);
                // A type outside 1..12 would fall outside the table or onto its unused slot 0, so
                // such an entry is skipped.
                if (type < 1 || type > 12) {
                    Log.isLoggable(TAG, Log.DEBUG);
                    continue;
                }

                final int formatOffset = tagNumberOffset + 4;
                final int componentCount = segmentData.getInt(formatOffset);
                if (componentCount < 0) {
                    Log.isLoggable(TAG, Log.DEBUG);
                    continue;
                }

                Log.isLoggable(TAG, Log.DEBUG);

                // Only entries where count times the per-component size is at most 4 are read. For
                // example, type 3 (2 bytes) with count 1 gives 2.
                final int byteCount = componentCount * BYTES_PER_FORMAT[type];
                if (byteCount > 4) {
                    Log.isLoggable(TAG, Log.DEBUG);
                    continue;
                }

                final int tagValueOffset = tagNumberOffset + 8;
                if (tagValueOffset < 0 || tagValueOffset > segmentData.remaining()) {
                    Log.isLoggable(TAG, Log.DEBUG);
                    continue;
                }

                // byteCount is negative only when the multiplication overflowed, and that case is
                // skipped like any other entry that does not fit.
                if (byteCount < 0 || byteCount + tagValueOffset > segmentData.remaining()
                        || !isAvailable(segmentData, tagValueOffset, 2)) {
                    Log.isLoggable(TAG, Log.DEBUG);
                    continue;
                }

                // The first orientation entry that passes every check wins; its value is read as a
                // signed short in the chosen byte order.
                return (int) segmentData.getShort(tagValueOffset);
            }
        } else {
            Log.isLoggable(TAG, Log.DEBUG);
        }

        return -1;
    }

    /**
     * The offset must be non-negative and leave at least byteCount bytes before the limit; for
     * example, offset 10 with 4 bytes needs a payload of at least 14.
     */
    private static boolean isAvailable(ByteBuffer data, int offset, int byteCount) {
        return offset >= 0 && data.remaining() - offset >= byteCount;
    }

    /**
     * Skips the 2-byte count, then 12 bytes for each earlier entry.
     */
    private static int moveToTagMetadataNumber(int tiffHeaderOffset, int tagIndex) {
        return tiffHeaderOffset + 2 + 12 * tagIndex;
    }

    public interface DataReader {
    }

    public static class StreamReader implements DataReader {
        public final InputStream is;

        public StreamReader(InputStream is) {
            this.is = is;
        }

        public short readUnsignedByte() throws IOException {
            return (short) (is.read() & 0xFF);
        }

        /**
         * High byte first: bytes 0x12 then 0x34 give 0x1234.
         */
        public int readUnsignedShort() throws IOException {
            return is.read() << 8 & 0xFF00 | is.read() & 0xFF;
        }

        /**
         * InputStream.skip may skip less than asked, so this loops; when a skip moves nothing, one
         * byte is read to tell a stalled stream from end of data. Asking for 10 bytes with 6 left
         * returns 6, and a negative request returns 0.
         */
        public long skip(long total) throws IOException {
            if (total < 0) {
                return 0;
            }

            long toSkip = total;
            while (toSkip > 0) {
                long skipped = is.skip(toSkip);
                if (skipped <= 0) {
                    if (is.read() == -1) {
                        // We seem to have run out of data, just return how much we've skipped.
                        break;
                    } else {
                        skipped = 1; // We skipped one byte by reading the remaining byte.
                    }
                }
                toSkip -= skipped;
            }
            return total - toSkip;
        }

        /**
         * Each read fills the buffer from index byteCount - toRead until byteCount bytes are in or
         * the stream ends; the result is short only at end of data.
         */
        public int read(byte[] buffer, int byteCount) throws IOException {
            int toRead = byteCount;
            int read;
            while (toRead > 0 && ((read = is.read(buffer, byteCount - toRead, toRead)) != -1)) {
                toRead -= read;
            }
            return byteCount - toRead;
        }
    }
}
