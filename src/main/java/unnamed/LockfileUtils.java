package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LockfileUtils {
    private static final String TAG = LockfileUtils.class.getSimpleName();
    private static final String LOCKFILE = ".lockfile";
    // Parses lines of "key : value" entries, skipping empty lines.
    private static final KeyValueSplitter entryParser;

    static {
        TextSplitter lineSplitter = TextSplitter.on("\n").trimResults();
        TextSplitter entrySplitter =
                new TextSplitter(lineSplitter.strategy, true, lineSplitter.trimmer, lineSplitter.limit);
        TextSplitter keyValueSplitter = TextSplitter.on(":").trimResults();
        entryParser = new KeyValueSplitter(entrySplitter, keyValueSplitter);
    }

    private LockfileUtils() {
    }

    /**
     * Tries to make lockfile either from a directory or an existing lockfile pathname.
     *
     * <p>
     * If the given {@code file} is a lockfile, returns this file.
     * If not, returns the lockfile path inside the {@code file} directory.
     *
     * @param file The target file.
     * @return The lock-file.
     */
    public static File lockfileFor(File file) {
        return (!file.isFile() || !LOCKFILE.equals(file.getName()))
                ? new File(file, LOCKFILE) : file;
    }

    /**
     * Tries to make lockfile from pathname.
     *
     * @param p The parent pathname for a lockfile.
     * @return A lockfile with pathname {@code p/.lockfile}.
     */
    public static File lockfileFor(String p) {
        return new File(p, LOCKFILE);
    }

    public static boolean hasLockfile(File p) {
        return new File(p, LOCKFILE).exists();
    }

    /**
     * Naively determines that a file is a lock file.
     *
     * @param p pathname to check.
     * @return whether the last component of the pathname is ".lockfile".
     */
    public static boolean isLockfile(File p) {
        return LOCKFILE.equals(p.getName());
    }

    /**
     * Reads the timestamp content out of a lockfile.
     *
     * @param file The lockfile to read.
     * @return A timestamp (ms epoch), the file's modification time if the file holds no valid
     *     time, or -1 on IO error.
     */
    public static long readTimestamp(File file) {
        try {
            String content = FileIo.asCharSource(file, StandardCharsets.UTF_8).read();
            KeyValueSplitter parser = entryParser;
            Map map = new LinkedHashMap<>();
            Iterator entries = parser.entrySplitter.split(content).iterator();
            while (entries.hasNext()) {
                String entry = (String) entries.next();
                Iterator parts = parser.keyValueSplitter.splitToIterator(entry);
                Checks.checkArgument(parts.hasNext(), "Chunk [%s] is not a valid entry", entry);
                String key = (String) parts.next();
                Checks.checkArgument(!map.containsKey(key), "Duplicate key [%s] found.", key);
                Checks.checkArgument(parts.hasNext(), "Chunk [%s] is not a valid entry", entry);
                map.put(key, (String) parts.next());
                Checks.checkArgument(!parts.hasNext(), "Chunk [%s] is not a valid entry", entry);
            }
            String obj = (String) Collections.unmodifiableMap(map).get("time");
            if (StringChecks.isNullOrEmpty(obj)) {
                Log.w(TAG, "Time property is null or empty.");
            } else {
                Checks.checkNotNull(obj);
                // Parses a base-10 long, accumulating negatively to detect overflow.
                Long parsed = null;
                parse: {
                    if (!obj.isEmpty()) {
                        char first = obj.charAt(0);
                        int index = first == '-' ? 1 : 0;
                        if (index != obj.length()) {
                            int position = index + 1;
                            int digit = DigitTable.digit(obj.charAt(index));
                            if (digit >= 0 && digit < 10) {
                                long accumulator = -digit;
                                while (position < obj.length()) {
                                    int next = DigitTable.digit(obj.charAt(position));
                                    position++;
                                    if (next < 0 || next >= 10) {
                                        break parse;
                                    }
                                    long shifted = accumulator * 10L;
                                    if (shifted < Long.MIN_VALUE + next) {
                                        break parse;
                                    }
                                    accumulator = shifted - next;
                                }
                                if (first == '-') {
                                    parsed = accumulator;
                                } else if (accumulator != Long.MIN_VALUE) {
                                    parsed = -accumulator;
                                }
                            }
                        }
                    }
                }
                if (parsed != null) {
                    return parsed;
                }
            }
            return file.lastModified();
        } catch (IOException e) {
            Log.e(TAG, "", e);
            return -1;
        }
    }

    // Writes a new timestamp into the lockfile, creating the lockfile if required.
    //
    // Parameters:
    //  - file: A directory or lockfile from which to get the path to lock.
    //  - time: A timestamp in millis since epoch
    public static void writeTimestamp(File file, long time) {
        if (file.isDirectory()) {
            file = lockfileFor(file);
        }
        String timestamp;
        timestamp = new StringBuilder(28).append("time : ").append(time).append("\n").toString();
        file.getParentFile().mkdirs();

        Charset charset = StandardCharsets.UTF_8;
        WriteMode[] modes = new WriteMode[0];
        FileByteSink fileSink = new FileByteSink(file, modes);
        CharSinkAdapter charSink = new CharSinkAdapter(fileSink, charset, null, null);
        Checks.checkNotNull(timestamp);
        ResourceCloser closer = ResourceCloser.create();
        try {
            ByteOutput sink = charSink.byteSink;
            File target = ((FileByteSink) sink).file;
            boolean append = ((FileByteSink) sink).modes.contains(WriteMode.APPEND);
            FileOutputStream stream = new FileOutputStream(target, append);
            Writer writer = new OutputStreamWriter(stream, charSink.charset);
            closer.register(writer);
            writer.append(timestamp);
            writer.flush();
        } catch (Throwable e) {
            try {
                throw closer.rethrow(e);
            } finally {
                closer.close();
            }
        }
        closer.close();
    }
}
