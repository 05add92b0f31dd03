package com.talbenor.cdcc.cd_utils;

import java.io.File;

public class DeleteDir {

    /**
     * Deletes the folder and everything in it. Returns whether the folder is gone.
     */
    public boolean deleteDirectory(String path) {
        File dir = new File(path);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file.getPath());
                } else {
                    file.delete();
                }
            }
        }
        return dir.delete() || !dir.exists();
    }
}
