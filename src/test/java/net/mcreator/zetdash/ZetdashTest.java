/*
 * Runs the whole mod through Main's line-driven host: each test types lines on standard input,
 * captures what the host prints and checks it with regular expressions. Every host call builds a
 * new server level and players. The Minecraft singleton keeps fields such as f_91080_ across
 * calls.
 */
package net.mcreator.zetdash;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.regex.Pattern;

import net.mcreator.zetdash.network.ZetdashModVariables.MapVariables;
import net.mcreator.zetdash.procedures.CanDashProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import org.junit.jupiter.api.Test;

class ZetdashTest {

   // Starts the host, types the lines and returns what it printed.
   static String host(String... lines) throws Throwable {
      PrintStream out = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      // main reads these lines until end of input, then returns.
      System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
      System.setOut(new PrintStream(printed));
      try {
         Main.main(new String[0]);
      } finally {
         System.setOut(out);
      }
      return printed.toString();
   }

   static List<String> found(String printed, String regex) {
      // Gives capture group 1 of every match, in order.
      return Pattern.compile(regex).matcher(printed).results().map((m) -> m.group(1)).toList();
   }

   @Test
   void dashKeyDashesTheServerPlayerTheHeldWay() throws Throwable {
      // Key 65 and action 0 of key 82 must not dash; only action 1 of the dash key sends a
      // message.
      String printed = host("key 65 1", "key 82 0", "tick 25", "key 82 1", "tick 25", "key 82 1 back", "look 0 0 1", "tick 25", "key 82 1 left", "tick 25", "key 82 1 right");
      assertEquals(List.of("1.125 0.25 0.0", "-1.125 0.25 0.0", "1.125 0.25 0.0", "-1.125 0.25 0.0"), found(printed, "server motion (.*)"));
      assertTrue(printed.contains("server exhaustion 0.3\nserver sound entity.player.attack.sweep at 0 64 0 for all\nserver particles"));
      // A non-null f_91080_ makes onKeyInput send nothing; it is reset because the singleton
      // outlives this test.
      Minecraft.m_91087_().f_91080_ = new Object();
      assertFalse(host("key 82 1").contains("motion"));
      Minecraft.m_91087_().f_91080_ = null;
   }

   @Test
   void timerRechargesAndTheClientDrawsTheSyncedMeter() throws Throwable {
      String printed = host("key 82 1", "key 82 1", "render", "tick 10", "render", "air", "tick 5", "render", "tick 20", "render", "tick 1", "render");
      assertEquals(1, found(printed, "(server motion)").size());
      // The meter text is drawn twice, first one pixel right and down, then at 419,259.
      assertTrue(printed.contains("client text \"|\" at 420,260 colour -12829636\nclient text \"|\" at 419,259 colour -1"));
      assertEquals(List.of("|", "||||||", "|||||||", ""), found(printed, "\"(.*)\" at 419"));
      assertFalse(CanDashProcedure.execute(Minecraft.m_91087_().f_91074_));
      host("key 82 1", "tick 20");
      assertTrue(CanDashProcedure.execute(Minecraft.m_91087_().f_91074_));
   }

   @Test
   void zetdashSetsTheRatesForOperatorsAndTheConsole() throws Throwable {
      String printed = host("/zetdash ground 10", "/zetdash air x", "console /zetdash air 4", "/zetdash", "key 82 1", "tick 10", "render", "tick 1", "render", "op 0", "/zetdash ground 1");
      // The optional group drops a usage prefix, so "chat Usage: ... Rates: ground 10.0, air 2.0"
      // yields "ground 10.0, air 2.0".
      assertEquals(List.of("ground recharge rate set to 10.0", "ground 10.0, air 2.0", "air recharge rate set to 4.0", "ground 10.0, air 4.0"), found(printed, "chat (?:Usage.*Rates: )?(.*)"));
      assertEquals(List.of(""), found(printed, "\"(.*)\" at 419"));
      // After "op 0" the player's command source has permission 0, and the last command is
      // expected to be refused.
      assertTrue(printed.contains("Unknown or incomplete command"));
   }

   @Test
   void ratesAreSavedDataOfEachLevel() throws Throwable {
      host("/zetdash air 3");
      MapVariables rates = MapVariables.get(Main.serverPlayer.f_19853_);
      // The command leaves m_77764_ true. The tag round trip keeps ground 5.0 and air 3.0, and a
      // new ServerLevel starts back at air 2.0.
      assertTrue(rates.m_77764_());
      MapVariables loaded = MapVariables.load(rates.m_7176_(new CompoundTag()));
      assertEquals(List.of(5.0D, 3.0D, 2.0D), List.of(loaded.rechargeRateGround, loaded.rechargeRateAir, MapVariables.get(new ServerLevel()).rechargeRateAir));
   }
}
