// Stand-in for the app's backend, its image work: captcha PNGs, thumbnails of uploaded images and the
// plain banners of the seeded welfare items.
package local.server;

import javax.imageio.ImageIO;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;

final class Pictures {

    /** Digits 0-9 in a 5x7 dot font: 7 rows of 5 bits each, as two hex digits per row. */
    private static final String[] FONT = {"0E11131519110E", "040C040404040E", "0E11010204081F", "1F02040201110E", "02060A121F0202",
            "1F101E0101110E", "0608101E11110E", "1F010204080808", "0E11110E11110E", "0E11110F01020C"};

    static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static byte[] solid(int width, int height, int rgb) {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillRect(0, 0, width, height);
        g.dispose();
        return png(img);
    }

    /** The captcha text drawn in dots of random colours and heights, over a few noise dots. */
    static byte[] captcha(String text, Random random) {
        int scale = 5, width = text.length() * 6 * scale + 2 * scale, height = 11 * scale;
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0xF2F2F2));
        g.fillRect(0, 0, width, height);
        for (int i = 0; i < 60; i++) {
            g.setColor(new java.awt.Color(random.nextInt(0xFFFFFF)));
            g.fillRect(random.nextInt(width), random.nextInt(height), 2, 2);
        }
        for (int c = 0; c < text.length(); c++) {
            String rows = FONT[text.charAt(c) - '0'];
            int x0 = scale + c * 6 * scale, y0 = scale + random.nextInt(3 * scale);
            g.setColor(new java.awt.Color(random.nextInt(0x80), random.nextInt(0x80), random.nextInt(0x80)));
            for (int y = 0; y < 7; y++) {
                int bits = Integer.parseInt(rows.substring(y * 2, y * 2 + 2), 16);
                for (int x = 0; x < 5; x++) if ((bits & (0x10 >> x)) != 0) g.fillRect(x0 + x * scale, y0 + y * scale, scale, scale);
            }
        }
        g.dispose();
        return png(img);
    }

    /** A PNG at most 360 px wide or high, or null if the data is no image ImageIO can read. */
    static byte[] thumb(byte[] data) {
        try {
            BufferedImage src = ImageIO.read(new ByteArrayInputStream(data));
            if (src == null) return null;
            double k = Math.min(1, 360.0 / Math.max(src.getWidth(), src.getHeight()));
            int w = Math.max(1, (int) (src.getWidth() * k)), h = Math.max(1, (int) (src.getHeight() * k));
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = img.createGraphics();
            g.drawImage(src.getScaledInstance(w, h, Image.SCALE_SMOOTH), 0, 0, null);
            g.dispose();
            return png(img);
        } catch (IOException e) {
            return null;
        }
    }
}
