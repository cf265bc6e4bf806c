/*
 * Streams the resource at a URL into folder/fileName, creating missing folders and overwriting any
 * existing file; the URL is opened first, so a malformed or unreachable URL throws before any
 * folder is made.
 */
package com.DorvoNex.SKUploader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class GetFileFromURL {
	public static void fileUrl(String url, String fileName, String folder) throws IOException {
		try (InputStream in = new URL(url).openStream()) {
			Files.createDirectories(Paths.get(folder));
			Files.copy(in, Paths.get(folder, fileName), StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
