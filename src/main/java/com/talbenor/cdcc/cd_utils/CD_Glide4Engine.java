package com.talbenor.cdcc.cd_utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine handed to the picker.
 */
public class CD_Glide4Engine implements ImageEngine {
}
