/*
 * Static file and package helpers that share only a log tag. They close streams, create and delete
 * directory trees, probe assets, and install an APK or check it against the running app's signing
 * certificates. They also tag file names with a __POLY__ prefix and choose a tour file for the
 * system locale. None of them keeps state between calls.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public final class FileUtil {
	public static final int DEFAULT_FLAGS;
	private static final String TAG;

	static {
		TAG = FileUtil.class.getSimpleName();
		DEFAULT_FLAGS = 0;
	}

	private FileUtil() {
	}

	/**
	 * A null stream is ignored, and an IOException from close is logged and never rethrown, so
	 * callers can use this in cleanup paths.
	 */
	public static void closeQuietly(OutputStream stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException ex) {
				Log.e(TAG, "Cannot close output stream.", ex);
			}
		}
	}

	/**
	 * Creates any missing parent directories too. If the path already exists, even as a plain
	 * file, nothing is done.
	 */
	public static void ensureDirectory(String s) {
		File file = new File(s);
		if (!file.exists()) {
			file.mkdirs();
		}
	}

	/**
	 * Opening the asset is the existence test: on success the stream goes to ejc.a and the method
	 * returns true, while any IOException gives false.
	 */
	public static boolean assetExists(Context context, String path) {
		AssetManager assetManager = context.getAssets();
		InputStream inputStream = null;
		try {
			inputStream = assetManager.open(path);
			ejc.a(inputStream);
			return true;
		} catch (IOException ex) {
			String pathText = String.valueOf(path);
			new StringBuilder(pathText.length() + 48).append("File does not exist in assets folder: ").append(pathText)
					.append(" . Error: ").toString();
			return false;
		}
	}

	public static boolean hasFileInDirectory(AppStorage storage, String name) {
		return new File(storage.getRootDir(), name).exists();
	}

	public static void installApk(Context context, File file) {
		Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		intent.putExtra("android.intent.extra.INSTALLER_PACKAGE_NAME", "com.example.app");
		// FLAG_ACTIVITY_NEW_TASK lets the install screen start from a context that is not an
		// activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static boolean hasPolyPrefix(String fileNameWithPrefix) {
		return fileNameWithPrefix.startsWith("__POLY__");
	}

	/**
	 * String.valueOf turns a null name into "null", so null yields "__POLY__null". An empty name
	 * gives just the prefix.
	 */
	public static String addPolyPrefix(String fileName) {
		String prefixedFileNameLength = String.valueOf(fileName);
		return prefixedFileNameLength.length() == 0 ?
				new String("__POLY__") : "__POLY__".concat(prefixedFileNameLength);
	}

	public static String stripPolyPrefix(String fileNameWithPrefix) {
		if (fileNameWithPrefix.startsWith("__POLY__")) {
			// 8 is the length of "__POLY__", so "__POLY__a.jpg" becomes "a.jpg". Names without the
			// prefix come back unchanged.
			return fileNameWithPrefix.substring(8);
		}
		return fileNameWithPrefix;
	}

	/**
	 * Children are deleted depth-first before the directory itself, since File.delete fails on a
	 * non-empty directory. A failure anywhere is ANDed into status but does not stop the walk. A
	 * path that does not exist returns false.
	 */
	public static boolean deleteRecursively(String dirStr) {
		boolean status = true;
		File directory = new File(dirStr);
		String directoryText = String.valueOf(directory);
		new StringBuilder(directoryText.length() + 17).append("Recursive Delete ").append(directoryText).toString();
		if (directory.exists()) {
			if (directory.isDirectory()) {
				for (File element : directory.listFiles()) {
					status &= deleteRecursively(element.getAbsolutePath());
				}
			}
			status &= directory.delete();
			if (status) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * Returns null only when the folder is missing. Otherwise it returns an existing locale tour,
	 * or the tour.pb fallback, whose existence is not checked. Example: locale en_US tries
	 * tour.l-en_US.pb, then tour.l-en.pb, then tour.pb.
	 */
	public static File findLocalizedTour(File file) {
		if (file.exists()) {
			Locale locale = Resources.getSystem().getConfiguration().locale;
			String localeText = locale == null ? "" : locale.toString();
			// Every character outside letters and digits becomes an underscore, so all the
			// separators in the locale string are split on the same character.
			String languageCode = localeText.replaceAll("[^0-9A-Za-z]", "_");
			// Try the most specific locale first, then drop trailing "_" parts.
			while (!languageCode.isEmpty()) {
				String tourFileName = new StringBuilder(languageCode.length() + 10).append("tour.l-")
						.append(languageCode).append(".pb").toString();
				File tourFile = new File(file, tourFileName);
				if (tourFile.exists()) {
					return tourFile;
				}
				// 95 is the character code of '_'. When no underscore is left, the generic tour.pb
				// is returned.
				int indexOfSeparator = languageCode.lastIndexOf(95);
				if (0 > indexOfSeparator) {
					return new File(file, "tour.pb");
				}
				languageCode = languageCode.substring(0, indexOfSeparator);
			}
			return new File(file, "tour.pb");
		}
		return null;
	}

	/**
	 * Compares the app's own signing certificates with the archive's, position by position. An
	 * unparseable archive, a different count, any mismatch, or the app's own package not being
	 * found each surface as IOException. Returning normally means every certificate matched.
	 */
	public static void verifySignature(Context context, File apkFile) throws IOException {
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getApplicationInfo()
					.packageName, PackageManager.GET_SIGNATURES);
			Signature[] signatures = packageInfo.signatures;

			packageInfo = context.getPackageManager().getPackageArchiveInfo(apkFile.getCanonicalPath(),
					PackageManager.GET_SIGNATURES);
			if (packageInfo == null) {
				throw new IOException("Could not parse package archive");
			}
			Signature[] apkSignatures = packageInfo.signatures;

			if (signatures.length != apkSignatures.length) {
				throw new IOException("Different signing chain lengths");
			}

			for (int i = 0; i < apkSignatures.length; i++) {
				if (!signatures[i].equals(apkSignatures[i])) {
					throw new IOException(new StringBuilder(30).append("Signature ").append(i)
							.append(" mismatch").toString());
				}
			}

			String apkFileStr1 = String.valueOf(apkFile);
			StringBuilder stringBuilder = new StringBuilder(apkFileStr1.length() + 49);
			stringBuilder.append("New apk ").append(apkFileStr1).append(" valid and declares a valid signing cert.")
			.toString();

		} catch (PackageManager.NameNotFoundException ex) {
			throw new IOException("Could not get package", ex);
		}
	}
}
