/*
 * Checks by reflection that every field in each nested class of R holds an id whose top byte is
 * 0x7f and whose third byte is shared within that class but used by no other class, and that no id
 * repeats.
 */
package com.ralnerex.science11614;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreDistinctAndInTheirTypeRange() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // -1 means no type byte has been read yet, since a masked byte is always 0 to 255.
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte < 0) {
                    // The first field fixes the class's type byte; for example 0x7f020001 gives
                    // 0x02.
                    typeByte = (id >> 16) & 0xff;
                    assertTrue("type byte of another type: " + name, typeBytes.add(typeByte));
                }
                assertEquals(name, typeByte, (id >> 16) & 0xff);
                // HashSet.add returns false on a duplicate, so an id reused anywhere in R fails
                // here.
                assertTrue("repeated id: " + name, ids.add(id));
            }
        }
    }
}
