/*
 * Checks date2Constellation on both sides of every sign boundary, the last day of one sign and the
 * first of the next. It also checks the year's end and start, where the index wraps round to 摩羯座.
 */
package com.talbenor.cdcc;

import static org.junit.Assert.assertEquals;

import com.talbenor.cdcc.cd_utils.CD_AgeUtils;

import org.junit.Test;

/**
 * Runs under AppTest's Robolectric setup, which supplies the application resources that the sign
 * names come from.
 */
public class AgeUtilsTest extends AppTest {

    @Test
    public void eachSignStartsOnItsDayAndTheDayBeforeBelongsToTheSignBefore() {
        String[][] boundaries = {
                {"01月19日", "摩羯座"}, {"01月20日", "水瓶座"}, {"02月18日", "水瓶座"}, {"02月19日", "双鱼座"},
                {"03月20日", "双鱼座"}, {"03月21日", "白羊座"}, {"04月19日", "白羊座"}, {"04月20日", "金牛座"},
                {"05月20日", "金牛座"}, {"05月21日", "双子座"}, {"06月21日", "双子座"}, {"06月22日", "巨蟹座"},
                {"07月22日", "巨蟹座"}, {"07月23日", "狮子座"}, {"08月22日", "狮子座"}, {"08月23日", "处女座"},
                {"09月22日", "处女座"}, {"09月23日", "天秤座"}, {"10月23日", "天秤座"}, {"10月24日", "天蝎座"},
                {"11月22日", "天蝎座"}, {"11月23日", "射手座"}, {"12月21日", "射手座"}, {"12月22日", "摩羯座"},
                {"12月31日", "摩羯座"}, {"01月01日", "摩羯座"}};
        for (String[] boundary : boundaries) {
            // "1999年" is five characters, so the month lands at indices 5 to 7 and the day at 8 to
            // 10, as the parser expects. The date label doubles as the failure message.
            assertEquals(boundary[0], boundary[1], CD_AgeUtils.date2Constellation("1999年" + boundary[0]));
        }
    }
}
