package com.cylavo.dartNinja;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** Tests on the 480x800 layout, each starting with no saved data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h533dp-hdpi")
public abstract class GameTestBase {

	static final File SAVE = new File("data/data/com.cylavo.dartNinja/1_replay.data");

	@Before
	public void clearSave() {
		SAVE.delete();
	}
}
