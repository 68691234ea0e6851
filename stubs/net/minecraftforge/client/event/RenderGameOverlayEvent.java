// Stand-in for Forge.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
   /**
    * Only ALL exists here, unlike Forge's full list.
    */
   public enum ElementType { ALL }

   public static class Pre extends RenderGameOverlayEvent {
      private final PoseStack matrixStack;
      private final Window window;
      private final ElementType type;

      public Pre(PoseStack matrixStack, Window window, ElementType type) {
         this.matrixStack = matrixStack;
         this.window = window;
         this.type = type;
      }

      public PoseStack getMatrixStack() {
         return matrixStack;
      }

      public Window getWindow() {
         return window;
      }

      public ElementType getType() {
         return type;
      }
   }
}
