/*
 * Lists the image files directly inside a directory, without descending into subdirectories, as
 * absolute paths in frame order. It returns null rather than an empty list when there is nothing
 * to show.
 */
package com.ixvera.commoncore.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 文件工具。
 */
public class FileUtils {

    /** 目录下的图片路径（帧动画用），按文件名中的序号排序；目录不存在或没有图片时返回 null。 */
    public static List<String> getPictures(String dirPath) {
        File[] files = dirPath == null ? null : new File(dirPath).listFiles();
        if (files == null) {
            return null;
        }
        List<File> pictures = new ArrayList<>();
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg")
                    || name.endsWith(".jpeg") || name.endsWith(".webp"))) {
                pictures.add(file);
            }
        }
        if (pictures.isEmpty()) {
            return null;
        }
        // Files are ordered by the number made of the digits in their name, so "f2.png" (2) comes
        // before "f10.png" (10), unlike plain string order. Equal numbers fall back to comparing
        // names.
        Collections.sort(pictures, (a, b) -> {
            long na = number(a.getName());
            long nb = number(b.getName());
            return na != nb ? Long.compare(na, nb) : a.getName().compareTo(b.getName());
        });
        List<String> paths = new ArrayList<>();
        for (File file : pictures) {
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    private static long number(String name) {
        String digits = name.replaceAll("\\D", "");
        // Names with no digits, or with more than 18 digits, which could overflow a long, get -1
        // and therefore sort first.
        return digits.isEmpty() || digits.length() > 18 ? -1 : Long.parseLong(digits);
    }
}
