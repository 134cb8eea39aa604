/*
 * Runs one five-round battle between the robots matched by "rz.SmallDevil*" and sample.Crazy
 * before any test, storing per-turn counts and the final sorted results in static fields that both
 * tests then read.
 */
package rz;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;
import robocode.BattleResults;
import robocode.control.*;
import robocode.control.events.*;
import robocode.control.snapshot.*;

public class SmallDevilTest {

	static BattleResults[] results;
	static int turns, across, hitWall;

	@BeforeClass
	public static void battle(){
		RobocodeEngine engine = new RobocodeEngine();
		engine.addBattleListener(new BattleAdaptor(){
			public void onTurnEnded(TurnEndedEvent e){
				IRobotSnapshot[] r = e.getTurnSnapshot().getRobots();
				// atan2 with x first gives the compass bearing from robot 0 to robot 1; a cosine
				// below 0.5 in magnitude means the body heading lies within 60 degrees of
				// perpendicular to it.
				double bearing = Math.atan2(r[1].getX() - r[0].getX(), r[1].getY() - r[0].getY());
				turns++;
				if(Math.abs(Math.cos(bearing - r[0].getBodyHeading())) < 0.5) across++;
				if(r[0].getState() == RobotState.HIT_WALL) hitWall++;
			}
			public void onBattleCompleted(BattleCompletedEvent e){
				results = e.getSortedResults();
			}
		});
		RobotSpecification[] robots = engine.getLocalRepository("rz.SmallDevil*,sample.Crazy");
		engine.runBattle(new BattleSpecification(5, new BattlefieldSpecification(), robots), true);
		engine.close();
	}

	@Test
	public void shootsTheEnemyDown(){
		// Sorted results put the top-ranked robot first.
		assertEquals("rz.SmallDevil*", results[0].getTeamLeaderName());
		assertTrue(results[0].getBulletDamage() > 200);
		assertTrue(results[0].getBulletDamage() > 5 * results[1].getBulletDamage());
	}

	@Test
	public void movesAcrossTheEnemyAndAwayFromWalls(){
		// Requires more than 60% of all turns to be crossing turns.
		assertTrue(across > turns * 0.6);
		assertTrue(hitWall < 12);
	}
}
