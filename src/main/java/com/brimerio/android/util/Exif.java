package com.brimerio.android.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

public class Exif {

    /**
     * ByteArrayInputStream never fails on close; the catch exists only because close() declares
     * IOException.
     */
    public static int getOrientation(byte[] jpeg) {
        try (ByteArrayInputStream is = new ByteArrayInputStream(jpeg)) {
            return getOrientation(is);
        } catch (IOException e) {
            Timber.e(e, "Failed to read from data, falling back to 0 degrees");
            return 0;
        }
    }

    /**
     * Returns degrees 0, 90, 180 or 270; 0 also covers null, malformed, truncated or mirrored
     * data.
     */
    public static int getOrientation(InputStream is) {
        if (is == null) {
            return 0;
        }

        byte[] buf = new byte[8];

        int length = 0;
        // Read JPEG markers one by one until the EXIF segment is found.
        while (true) {
            if (!read(is, buf, 0, 2) || (buf[0] & 0xFF) != 0xFF) {
                return 0;
            }

            int marker = buf[1] & 0xFF;

            // Check if the marker is a padding.
            if (marker == 0xFF) {
                continue;
            }

            // Check if the marker is SOI or TEM.
            if (marker == 0xD8 || marker == 0x01) {
                continue;
            }

            // Check if the marker is EOI or SOS.
            if (marker == 0xD9 || marker == 0xDA) {
                return 0;
            }

            // Get the length and check if it is reasonable.
            if (!read(is, buf, 0, 2)) {
                return 0;
            }

            // The length field counts its own two bytes, hence the subtraction.
            length = pack(buf, 0, 2, false);
            if (length < 2) {
                return 0;
            }
            length -= 2;

            // Break if the marker is EXIF in APP1.
            if (marker == 0xE1 && length >= 6) {
                // Six identifier bytes: four signature bytes then two zeros; they count against
                // the segment length.
                if (!read(is, buf, 0, 6)) {
                    return 0;
                }

                length -= 6;
                if (pack(buf, 0, 4, false) == 0x45786966 && pack(buf, 4, 2, false) == 0) {
                    break;
                }
            }

            // Skip other segments.
            try {
                // Also skips the rest of an APP1 segment whose identifier did not match.
                is.skip(length);
            } catch (IOException e) {
                return 0;
            }
        }

        // The segment must be larger than the TIFF header.
        if (length <= 8) {
            return 0;
        }

        // Read the segment.
        byte[] exif = new byte[length];

        if (!read(is, exif, 0, length)) {
            return 0;
        }

        // Check the byte alignment.
        int offset = 0;
        boolean littleEndian;
        switch (pack(exif, offset, 4, false)) {
            case 0x49492A00: // II
                littleEndian = true;
                break;
            case 0x4D4D002A: // MM
                littleEndian = false;
                break;
            default:
                return 0;
        }

        // Get the offset for 0th IFD.
        int ifdOffset = pack(exif, offset + 4, 4, littleEndian) + 2;

        // Check if we have enough data.
        if (ifdOffset < 10 || ifdOffset > length) {
            return 0;
        }
        offset += ifdOffset;
        length -= ifdOffset;

        // Get the number of interoperability entries.
        int tagCount = pack(exif, offset - 2, 2, littleEndian);

        // Check interoperability entries.
        int expectedOrientationValue;
        // Each entry is 12 bytes: tag, type, count, then the value, whose first two bytes hold the
        // orientation.
        while (tagCount-- > 0 && length >= 12) {
            int tag = pack(exif, offset, 2, littleEndian);
            if (tag == 0x0112) { // found orientation tag
                int orientation = pack(exif, offset + 8, 2, littleEndian);
                switch (orientation) {
                    case 1:
                        expectedOrientationValue = 0;
                        break;
                    //We can only rotate 90 degrees, 180 degrees, 270 degrees and 0 degrees, no mirror operation support yet
                    case 2: // mirrored
                    case 5: // mirrored
                        return 0;
                    case 3:
                        expectedOrientationValue = 180;
                        break;
                    case 4: // mirrored
                        return 0;
                    case 6:
                        expectedOrientationValue = 90;
                        break;
                    case 7: // mirrored
                        return 0;
                    case 8: // 270 degrees cw rotation
                        expectedOrientationValue = 270;
                        break;
                    default:
                        return 0;
                }

                return expectedOrientationValue;
            }
            // Skip the current entry
            offset += 12;
            length -= 12;
        }

        return 0;
    }

    /**
     * Example: bytes 12 34 give 0x1234 big-endian and 0x3412 little-endian. A 4-byte value with
     * the top bit set comes out negative.
     */
    private static int pack(byte[] bytes, int offset, int length, boolean littleEndian) {
        int step = 1;
        if (littleEndian) {
            offset += length - 1;
            step = -1;
        }

        int value = 0;
        while (length-- > 0) {
            value = (value << 8) | (bytes[offset] & 0xFF);
            offset += step;
        }
        return value;
    }

    /**
     * A single read() may return fewer bytes than asked; that counts as failure, as does an
     * IOException.
     */
    private static boolean read(InputStream is, byte[] buf, int offset, int length) {
        boolean success = false;
        try {
            success = is.read(buf, offset, length) == length;
        } catch (IOException e) {
        }
        return success;
    }

}
