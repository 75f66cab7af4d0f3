package wseemann.media;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;

/**
 * Stand-in for FFmpegMediaMetadataRetriever (the served one holds only phone-native libraries):
 * handed on to android.media.MediaMetadataRetriever.
 */
public class FFmpegMediaMetadataRetriever {
    public static final String METADATA_KEY_ALBUM = "album";
    public static final String METADATA_KEY_ARTIST = "artist";
    public static final int OPTION_CLOSEST = MediaMetadataRetriever.OPTION_CLOSEST;
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public void setDataSource(String path) {
        if (path.startsWith("http")) {
            retriever.setDataSource(path, new HashMap<String, String>());
        } else {
            retriever.setDataSource(path);
        }
    }

    /**
     * Any key but METADATA_KEY_ARTIST reads the album in this stub, unlike the library, which
     * looks up whatever key it is given.
     */
    public String extractMetadata(String key) {
        return retriever.extractMetadata(METADATA_KEY_ARTIST.equals(key) ? MediaMetadataRetriever.METADATA_KEY_ARTIST : MediaMetadataRetriever.METADATA_KEY_ALBUM);
    }

    public Bitmap getFrameAtTime(long timeUs, int option) {
        return retriever.getFrameAtTime(timeUs, option);
    }

    public byte[] getEmbeddedPicture() {
        return retriever.getEmbeddedPicture();
    }

    public void release() {
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
