/*
 * Robocode duel robot that, on each scan, turns roughly side-on to the opponent, leads its gun by
 * the opponent's lateral velocity times a learned factor, and re-rolls speed and direction when a
 * timer lapses or a wall is near. The static fields keep this learned state across robot
 * instances.
 */
package rz;

import robocode.AdvancedRobot;
import robocode.ScannedRobotEvent;
import robocode.util.Utils;

public class SmallDevil extends AdvancedRobot {

	
	static double averageOffset = 0;
	static double countOffset = 0;
	static double nextMove = 0;
	
	public void run(){
		setAdjustGunForRobotTurn(true);
		setTurnRadarRightRadians(Double.POSITIVE_INFINITY);
	}
	
	public void onScannedRobot(ScannedRobotEvent e){
		
		//поворот почти перпендикулярно к противнику
		double absoluteBearing = e.getBearingRadians();
		setTurnLeftRadians(Math.tan(absoluteBearing));
		
		//наводка пушки с упреждением по поперечной скорости противника
		double robotHeading = e.getHeadingRadians();
		double bearingHeading = absoluteBearing + getHeadingRadians();
		double latetheshortdistace = 0;
		// Opponent speed across the line of sight: speed 8 at right angles gives 8, head-on gives
		// 0.
		latetheshortdistace = e.getVelocity()*Math.sin(robotHeading-bearingHeading);
		double bearingOffset = latetheshortdistace / e.getDistance() * averageOffset;
		bearingHeading+=bearingOffset;
		bearingHeading-=getGunHeadingRadians();
		bearingHeading = Utils.normalRelativeAngle(bearingHeading);
		setTurnGunRightRadians(bearingHeading);
		countOffset += latetheshortdistace;
		
		//смена движения по таймеру или при близости стен
		nextMove--;
		// Positive or negative by which wall is near and whether the heading points at it; at
		// x=10, heading west, it is about -9.9.
		double MCD = 100 * (Math.sin(getHeadingRadians())*(1/getX()-1/(getBattleFieldWidth() - getX())) +
				Math.cos(getHeadingRadians())*(1/getY()-1/(getBattleFieldHeight() - getY())));
		
		// Fires once nextMove drops below -1 or the wall term exceeds 1.
		if(Math.max(-nextMove , Math.abs(MCD)) > 1){
			setMaxVelocity(20 * Math.random());
			nextMove = e.getDistance() / 14;
			averageOffset = averageOffset * 0.833333333333 + 0.027777777777*Math.abs(countOffset);
			countOffset = 0;
			// The sign alone picks forward or back, and a large wall term forces the move away
			// from that wall.
			setAhead(Double.POSITIVE_INFINITY*(Math.random() - 0.5 + MCD));
		}
		
		//по обычному методу пиу-пиу!
		setFire(getEnergy()/5);
		
		//удержание радара на противнике
		setTurnRadarLeftRadians(getRadarTurnRemainingRadians());
		
	}
	
	
}
