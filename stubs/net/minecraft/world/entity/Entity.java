// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public class Entity {
   public ICapabilityProvider capabilities;
   /**
    * Fixed at one spot, since the field is final and nothing here sets a position, unlike
    * Minecraft, where entities move.
    */
   public final Vec3 position = new Vec3(0.5D, 64.0D, 0.5D);
   public Vec3 look = new Vec3(1.0D, 0.0D, 0.0D);
   public boolean onGround = true;
   public Level f_19853_;

   public Entity(Level level) {
      this.f_19853_ = level;
   }

   public Level m_183503_() {
      return f_19853_;
   }

   public double m_20185_() {
      return position.f_82479_;
   }

   public double m_20186_() {
      return position.f_82480_;
   }

   public double m_20189_() {
      return position.f_82481_;
   }

   public Vec3 m_20154_() {
      return look;
   }

   /**
    * Only prints; unlike Minecraft, the motion is never stored as the entity's velocity.
    */
   public void m_20256_(Vec3 motion) {
      System.out.println(f_19853_ + " motion " + motion);
   }

   public boolean m_20096_() {
      return onGround;
   }

   public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
      return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap, side);
   }
}
