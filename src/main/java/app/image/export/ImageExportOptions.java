package app.image.export;

import android.graphics.Bitmap;

/**
 * Mutable export settings: target width and height, compression format and quality, output
 * directory and file name, and background color. No range or null checks are made, so values such
 * as width 0 are stored unchanged.
 */
public class ImageExportOptions {

    public int width;
    public int height;
    public Bitmap.CompressFormat compressFormat;
    public int quality;
    public String outputDirectory;
    public String fileName;
    public RgbColor backgroundColor;

    public ImageExportOptions(int width, int height, Bitmap.CompressFormat compressFormat, int quality, String outputDirectory, String fileName, RgbColor backgroundColor) {
        this.width = width;
        this.height = height;
        this.compressFormat = compressFormat;
        this.quality = quality;
        this.outputDirectory = outputDirectory;
        this.fileName = fileName;
        this.backgroundColor = backgroundColor;
    }
}
