// Stand-in for LitePal's model base class: save() inserts the model (setting its id field), or updates its row once saved.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    public boolean save() {
        return LitePal.save(this);
    }
}
