/*
 * Stand-in for the host's GIF decoder behind android.graphics.Movie, which Robolectric does not
 * provide (Movie.decodeStream returns null there). This Robolectric shadow, switched on for every
 * run by robolectric.properties, reads the GIF with javax.imageio: its size, its frames and their
 * delays. setTime picks the frame shown at that time and draw paints it onto the canvas.
 */
package com.valvivex.wallpaper.equalizer.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageInputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(Movie.class)
public class ShadowMovie {
    private int width;
    private int height;
    /** The whole picture after each frame. */
    private Bitmap[] frames;
    /** The time in ms at which each frame ends. */
    private int[] frameEnds;
    private int current;

    @Implementation
    protected static Movie decodeStream(InputStream is) {
        try (ImageInputStream in = ImageIO.createImageInputStream(is)) {
            ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
            reader.setInput(in);
            Movie movie = Shadow.newInstance(Movie.class, new Class<?>[] {long.class}, new Object[] {1L});
            ShadowMovie shadow = Shadow.extract(movie);
            shadow.read(reader);
            reader.dispose();
            return movie;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private void read(ImageReader reader) throws IOException {
        IIOMetadataNode screen = child(reader.getStreamMetadata()
            .getAsTree("javax_imageio_gif_stream_1.0"), "LogicalScreenDescriptor");
        int count = reader.getNumImages(true);
        width = number(screen, "logicalScreenWidth", reader.getWidth(0));
        height = number(screen, "logicalScreenHeight", reader.getHeight(0));
        frames = new Bitmap[count];
        frameEnds = new int[count];
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        int time = 0;
        for (int i = 0; i < count; i++) {
            IIOMetadataNode meta = (IIOMetadataNode) reader.getImageMetadata(i)
                .getAsTree("javax_imageio_gif_image_1.0");
            IIOMetadataNode place = child(meta, "ImageDescriptor");
            // Each frame is painted over the picture the earlier frames left, and the GIF disposal
            // method is never read, unlike Android's own Movie decoder, which applies disposal
            // between frames.
            picture.getGraphics().drawImage(reader.read(i),
                number(place, "imageLeftPosition", 0), number(place, "imageTopPosition", 0), null);
            frames[i] = Bitmap.createBitmap(picture.getRGB(0, 0, width, height, null, 0, width),
                width, height, Bitmap.Config.ARGB_8888);
            time += 10 * number(child(meta, "GraphicControlExtension"), "delayTime", 0);
            frameEnds[i] = time;
        }
    }

    private static IIOMetadataNode child(org.w3c.dom.Node tree, String name) {
        for (org.w3c.dom.Node n = tree.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (name.equals(n.getNodeName())) {
                return (IIOMetadataNode) n;
            }
        }
        return null;
    }

    private static int number(IIOMetadataNode node, String attribute, int fallback) {
        return node == null ? fallback : Integer.parseInt(node.getAttribute(attribute));
    }

    @Implementation
    protected int width() {
        return width;
    }

    @Implementation
    protected int height() {
        return height;
    }

    @Implementation
    protected int duration() {
        return frameEnds[frameEnds.length - 1];
    }

    @Implementation
    protected boolean setTime(int relativeMilliseconds) {
        int frame = 0;
        while (frame < frameEnds.length - 1 && relativeMilliseconds >= frameEnds[frame]) {
            frame++;
        }
        boolean changed = frame != current;
        current = frame;
        return changed;
    }

    @Implementation
    protected void draw(Canvas canvas, float x, float y, Paint paint) {
        canvas.drawBitmap(frames[current], x, y, paint);
    }

    @Implementation
    protected void draw(Canvas canvas, float x, float y) {
        draw(canvas, x, y, null);
    }
}
