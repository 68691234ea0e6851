// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

/**
 * Name and category are ignored here.
 */
public class KeyMapping {
   private final InputConstants.Key key;
   private boolean down;

   public KeyMapping(String name, int code, String category) {
      this.key = new InputConstants.Key(code);
   }

   public InputConstants.Key getKey() {
      return key;
   }

   public boolean m_90857_() {
      return down;
   }

   public void m_7249_(boolean down) {
      this.down = down;
   }
}
