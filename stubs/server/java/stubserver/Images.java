/* Part of the stand-in server: draws the placeholder images it hands out (one solid shape each). */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Images {
    private Images() {}

    /** A 160x160 PNG: a filled circle (names starting "user"/"icon") or a filled square, its colour taken from the name. */
    static StubServer.Raw png(String name) {
        int w = 160, h = 160, c = name.hashCode();
        c ^= c >>> 16; c *= 0x85ebca6b; c ^= c >>> 13; c *= 0xc2b2ae35; c ^= c >>> 16; // spread close names apart
        int r = 60 + (c & 0x7f), g = 90 + ((c >> 8) & 0x7f), b = 60 + ((c >> 16) & 0x7f);
        boolean round = name.startsWith("user") || name.startsWith("icon");
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                double dx = x - w / 2.0 + .5, dy = y - h / 2.0 + .5;
                boolean in = round ? dx * dx + dy * dy <= (w * .45) * (w * .45) : x >= 12 && x < w - 12 && y >= 12 && y < h - 12;
                raw.write(in ? r : 250); raw.write(in ? g : 250); raw.write(in ? b : 250);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        Deflater d = new Deflater(9);
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return new StubServer.Raw(200, "image/png", out.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] t = type.getBytes();
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
