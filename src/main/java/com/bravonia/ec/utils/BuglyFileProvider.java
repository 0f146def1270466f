package com.bravonia.ec.utils;

import android.support.v4.content.FileProvider;

/**
 * 安装热更新的provider
 */
public class BuglyFileProvider extends FileProvider {
}
