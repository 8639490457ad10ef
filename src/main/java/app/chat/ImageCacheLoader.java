/*
 * Returns a bitmap for a URL from a disk cache under the app cache directory, downloading it on a
 * miss. p may first trim the cache once it grows past the limit, then names the cache file after
 * the URL's SHA-256 digest and decodes it at $maxSize with ImageCache.decodeSampled. On a miss or
 * a failed decode, p fetches the URL with HttpClientHolder.client into a temporary file, renames
 * that file into place and decodes it. b builds a new loader with the same context, URL and size,
 * and h runs b and then p.
 */
package app.chat;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ImageCacheLoader extends a7.j_2 implements g7.e_2 {
    public final Context $context;
    public final String $url;
    public final int $maxSize;

    public ImageCacheLoader(Context context, String url, int maxSize, y6.c_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$url = url;
        this.$maxSize = maxSize;
    }

    @Override
    public final y6.c_2 b(Object obj, y6.c_2 continuation) {
        return new ImageCacheLoader(this.$context, this.$url, this.$maxSize, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ImageCacheLoader) b((q7.w_2) obj, (y6.c_2) obj2)).p(u6.k_2.a);
    }

    @Override
    public final Object p(Object obj) {
        try {
            Bitmap decodeSampled;
            q2.e_2.L(obj);
            File file = this.$context.getCacheDir();
            File cacheDir = new File(file, "valvoza-image-cache");
            // Only the caller whose compareAndSet flips cleanupRunning from false to true runs the
            // trim pass; other callers go straight to the lookup.
            if (ImageCache.cleanupRunning.compareAndSet(false, true)) {
                try {
                    File[] files = cacheDir.listFiles();
                    // listFiles gives null when the directory does not exist yet, and then the
                    // trim is skipped.
                    if (files != null) {
                        ArrayList arrayList = new ArrayList();
                        for (File file3 : files) {
                            if (file3.isFile()) {
                                arrayList.add(file3);
                            }
                        }
                        Iterator it = arrayList.iterator();
                        long totalSize = 0;
                        while (it.hasNext()) {
                            totalSize += ((File) it.next()).length();
                        }
                        // Trim the cache down to 128 MiB
                        if (totalSize > 134217728) {
                            Iterable<File> sortedFiles = (List<File>) v6.m_2.e0(arrayList, new LastModifiedComparator());
                            for (File file4 : sortedFiles) {
                                // Files are visited in the order LastModifiedComparator gives and
                                // deleted until the total is no longer above the limit. Example:
                                // 130 MiB in 1 MiB files loses the first two visited files, which
                                // leaves exactly 128 MiB, and the rest are kept. The total drops
                                // even if a delete fails.
                                if (totalSize > 134217728) {
                                    totalSize -= file4.length();
                                    file4.delete();
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    // A failure while listing or deleting goes to q2.e_2.i, and the load still
                    // continues with the lookup.
                    q2.e_2.i(th);
                }
            }
            String str = this.$url;
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            Charset charset = p7.a_2.a;
            byte[] bytes = str.getBytes(charset);

            // The file name depends only on the URL, so requests for one URL at any size share one
            // file. Each digest byte is written by %02x as two lowercase hex digits, so -1 becomes
            // ff and 10 becomes 0a.
            byte[] digest = messageDigest.digest(bytes);
            StringBuilder sb = new StringBuilder();
            Appendable appendable = sb.append((CharSequence) "");
            int i = 0;
            for (byte b : digest) {
                i++;
                if (i > 1) {
                    appendable.append((CharSequence) "");
                }
                appendable.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
            }
            appendable.append((CharSequence) "");
            String string = sb.toString();
            File cacheFile = new File(cacheDir, string);
            // A file that exists but decodes to null is not returned; the code falls through and
            // downloads it again under the same name.
            if (cacheFile.exists() && (decodeSampled = ImageCache.decodeSampled(cacheFile, this.$maxSize)) != null) {
                return decodeSampled;
            }
            Object result;
            try {
                g6.a0 builder = new g6.a0();
                builder.q(str);
                d5.q_2 request = builder.j();
                z7.r_2 httpClient = HttpClientHolder.client;
                try (z7.w_2 response = new d8.j_2(httpClient, request, false).e()) {
                    result = null;
                    if (response.c()) {
                        z7.y_2 body = response.k;
                        if (body != null) {
                            // The trim pass above never creates the directory, so it is created
                            // here before the temporary file.
                            cacheDir.mkdirs();
                            // Download into a temporary file of its own (loads of one url at two
                            // sizes run at once), then move it in place
                            File partFile = File.createTempFile(cacheFile.getName(), ".part", cacheDir);
                            try (FileOutputStream fos = new FileOutputStream(partFile)) {
                                try (InputStream inputStream = body.d().E()) {
                                    h8.d_2.r(inputStream, fos);
                                }
                            }
                            // If the rename fails, the partial file is removed and result stays
                            // null, so p returns null.
                            if (!partFile.renameTo(cacheFile)) {
                                partFile.delete();
                            } else {
                                result = ImageCache.decodeSampled(cacheFile, this.$maxSize);
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // Throwables from the request, the copy or the rename end up here; a value from
                // q2.e_2.i that is a u6.f_2 makes p return null.
                result = q2.e_2.i(th);
            }
            return (Bitmap) (!(result instanceof u6.f_2) ? result : null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so checked
     * exceptions such as the NoSuchAlgorithmException declared by MessageDigest.getInstance leave
     * p unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
