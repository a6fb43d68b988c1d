/*
 * Wraps a File and reads name, kind, size and entry count from the file system on each call, never
 * caching them.
 */
package p2j.evolv.com.p2j_v2.model;

import java.io.File;

/**
 * One entry of the list screen: a folder or a PDF file.
 */
public class FileDto {
    private final File file;

    public FileDto(File file) {
        this.file = file;
    }

    public String getPath() {
        return file.getPath();
    }

    public String getName() {
        return file.getName();
    }

    public boolean isDirectory() {
        return file.isDirectory();
    }

    public long getSize() {
        return file.length();
    }

    // All entries of a folder, not only those that the list shows.
    public int getEntryCount() {
        // list gives null for a file that isn't a folder or for an unreadable folder, and that
        // counts as 0.
        String[] names = file.list();
        return names == null ? 0 : names.length;
    }
}
