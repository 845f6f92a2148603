package com.cylavo.dartNinja;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.cylavo.dartNinja.effect.Slash;
import com.cylavo.elfEngine.BitmapCache;
import com.cylavo.elfEngine.Layer;
import com.cylavo.elfEngine.Screen;
import com.cylavo.elfEngine.TouchListener;
import com.realtool.dartNinja.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * The level: cut the board small enough while the darts, which bounce about inside it, stay in one
 * piece. A swipe across the board is a cut; a cut through a dart costs a life and cuts nothing.
 * Later levels bring in what the help pages 1 to 6 show: the explosive and the invisible dart, metal
 * edges, and the turtle, extra life and bomb pick-ups.
 */
public class GameContext extends Screen implements Constants {

	static final int FRAME_RATE = 30;
	static final float DART_RADIUS = 14;
	/** The explosive dart's count: 10 s. */
	static final int FUSE = 10 * FRAME_RATE;
	/** The turtle's slow time: 5 s. */
	static final int SLOW_TIME = 5 * FRAME_RATE;
	/** The invisible dart fades out over the half second up to 3 s into each 5 s and shows again at its end. */
	static final int INVISIBLE_EVERY = 5 * FRAME_RATE;
	static final int INVISIBLE_HIDES = 3 * FRAME_RATE;
	static final int INVISIBLE_FADE = FRAME_RATE / 2;
	/** A pick-up comes 2 s into each 6 s and goes at its end. */
	static final int PICK_UP_EVERY = 6 * FRAME_RATE;
	static final float PICK_UP_RADIUS = 28;
	static final int[] PICK_UPS = {R.drawable.slowbuff, R.drawable.extralifebuff, R.drawable.explodebuff};

	public boolean inputEnabled = true;
	final MainActivity activity;
	final int levelIndex;
	/** A convex polygon with a positive area() (clockwise on screen); cuts keep its turn. */
	List<PointF> board = new ArrayList<PointF>();
	/** Each dart is x, y and its speed vx, vy a frame. */
	final List<float[]> darts = new ArrayList<float[]>();
	/** The dart that blows up when its count runs out, and the one that fades now and then; null where the level has none. */
	float[] explosive;
	float[] invisible;
	/** Frames left of the explosive dart's count. */
	int fuse = FUSE;
	/** The corners whose edge to the next corner is metal; a cut never crosses one, so it stays whole or goes whole. */
	final Set<PointF> metal = new HashSet<PointF>();
	/** Frames left of the turtle's slow time. */
	int slowFrames = 0;
	/** The pick-up on the board: x, y and its index in PICK_UPS; null while there is none. */
	float[] pickUp;
	private final Random random;
	final float startArea;
	/** The share of the start area that the board must get below. */
	final float target;
	int lives = 3;
	int frames = 0;
	int slashCount = 0;
	boolean paused = false;
	ResultPanel result;
	private ConfirmDialog dialog;

	public GameContext(MainActivity activity, int stage, int levelIndex) {
		super(activity, WIDTH, HEIGHT);
		this.activity = activity;
		this.levelIndex = levelIndex;
		// On a 480x800 screen the board starts as 40..440 x 130..730.
		board.add(new PointF(WIDTH * 0.0833333F, HEIGHT * 0.1625F));
		board.add(new PointF(WIDTH * 0.9166667F, HEIGHT * 0.1625F));
		board.add(new PointF(WIDTH * 0.9166667F, HEIGHT * 0.9125F));
		board.add(new PointF(WIDTH * 0.0833333F, HEIGHT * 0.9125F));
		startArea = area(board);
		target = 0.30F - levelIndex * 0.002F;
		// One more dart every 8 levels, each a little faster; level 0 has one dart at 3 units a
		// frame, level 49 seven at 7.9.
		random = new Random(levelIndex);
		float speed = 3 + levelIndex * 0.1F;
		for (int i = 0; i < 1 + levelIndex / 8; i++)
			darts.add(newDart(speed));
		// What help page n shows comes in at level n + 1 (levelIndex n) and stays in the later
		// levels: the explosive dart from level 2, a metal edge from 3, the turtle from 4 (see
		// update), the invisible dart from 5, and the extra life and the bomb with it from 6 on.
		if (levelIndex >= 1)
			darts.add(explosive = newDart(speed));
		if (levelIndex >= 2)
			metal.add(board.get(random.nextInt(board.size())));
		if (levelIndex >= 4)
			darts.add(invisible = newDart(speed));
	}

	private float[] newDart(float speed) {
		double direction = random.nextDouble() * 2 * Math.PI;
		return new float[] {WIDTH * (0.3F + 0.4F * random.nextFloat()), HEIGHT * (0.35F + 0.3F * random.nextFloat()),
				speed * (float) Math.cos(direction), speed * (float) Math.sin(direction)};
	}

	@Override
	public void buildLayers() {
		addLayer(new Board(this));
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	@Override
	protected void onBack() {
		if (dialog == null || !dialog.isActive()) {
			dialog = new ConfirmDialog(this);
			addLayer(dialog);
		}
	}

	/**
	 * The clock, the darts, the explosive dart's count, the invisible dart's fading and the pick-ups
	 * stand still while paused and once the level has ended.
	 */
	@Override
	public void update() {
		if (!paused && result == null) {
			frames++;
			float pace = slowFrames > 0 ? 0.5F : 1;
			if (slowFrames > 0)
				slowFrames--;
			for (float[] dart : darts)
				move(dart, pace);
			if (darts.contains(explosive) && --fuse == 0) {
				fuse = FUSE;
				explode(explosive, R.raw.explode1, true);
			}
			if (darts.contains(invisible) && frames % INVISIBLE_EVERY == INVISIBLE_HIDES - INVISIBLE_FADE)
				getSound().play(R.raw.invisible);
			if (frames % PICK_UP_EVERY == 0)
				pickUp = null;
			else if (frames % PICK_UP_EVERY == PICK_UP_EVERY / 3 && levelIndex >= 3)
				pickUp = newPickUp(random.nextInt(levelIndex >= 5 ? PICK_UPS.length : 1));
		}
		super.update();
	}

	/** The invisible dart's alpha now: 255 while it shows, 0 while it is hidden. */
	int invisibleAlpha() {
		return Math.max(0, Math.min(255, (INVISIBLE_HIDES - frames % INVISIBLE_EVERY) * 255 / INVISIBLE_FADE));
	}

	/** A pick-up of the kind where the level's Random weighs the board's corners, so it lies on the board. */
	private float[] newPickUp(int kind) {
		float[] spot = {0, 0, kind};
		float sum = 0;
		for (PointF p : board) {
			float weight = 0.1F + random.nextFloat();
			spot[0] += weight * p.x;
			spot[1] += weight * p.y;
			sum += weight;
		}
		spot[0] /= sum;
		spot[1] /= sum;
		return spot;
	}

	/** The pick-up's effect: the turtle slows the darts, the extra life adds one, the bomb blows up the last dart. */
	private void pick() {
		getSound().play(R.raw.pick);
		int kind = (int) pickUp[2];
		pickUp = null;
		if (kind == 0) {
			slowFrames = SLOW_TIME;
			getSound().play(R.raw.slowtime);
		} else if (kind == 1) {
			lives++;
			getSound().play(R.raw.extralife);
		} else if (!darts.isEmpty()) {
			explode(darts.remove(darts.size() - 1), R.raw.explode1, false);
		}
	}

	/** An explosion at the dart; one that costs a life ends the level with the last. */
	private void explode(float[] dart, int sound, boolean costsLife) {
		addLayer(new ExplosionSprite(this, dart[0], dart[1]));
		getSound().play(sound);
		if (costsLife && --lives == 0)
			end(false);
	}

	/** Moves the dart a frame on at the pace and turns it back from each edge it reaches while heading out. */
	private void move(float[] dart, float pace) {
		dart[0] += dart[2] * pace;
		dart[1] += dart[3] * pace;
		for (int i = 0; i < board.size(); i++) {
			PointF p = board.get(i);
			PointF q = board.get((i + 1) % board.size());
			float length = PointF.length(q.x - p.x, q.y - p.y);
			// the edge's normal pointing into the board
			float nx = (p.y - q.y) / length;
			float ny = (q.x - p.x) / length;
			float inward = dart[2] * nx + dart[3] * ny;
			if ((dart[0] - p.x) * nx + (dart[1] - p.y) * ny < DART_RADIUS && inward < 0) {
				dart[2] -= 2 * inward * nx;
				dart[3] -= 2 * inward * ny;
			}
		}
	}

	/**
	 * A swipe over the pick-up picks it up. A swipe that crosses the board's outline twice, and no
	 * metal edge, is a cut. Through a dart it sets off an explosion there and costs a life (the dart
	 * flies on); otherwise the board keeps the piece that holds every dart, and the pick-up goes
	 * with a piece cut off. Nothing is cut off if the darts are on both sides.
	 */
	void cut(float x1, float y1, float x2, float y2) {
		if (pickUp != null && distance(pickUp[0], pickUp[1], x1, y1, x2, y2) <= PICK_UP_RADIUS)
			pick();
		int crossings = crossings(board, metal, x1, y1, x2, y2);
		if (crossings < 0)
			getSound().play(R.raw.peng);
		if (crossings != 2)
			return;
		new Slash(this, x1, y1, x2, y2);
		getSound().play(R.raw.cut1);
		slashCount++;
		activity.gameData.totalSlashCount++;
		int onLeft = 0;
		for (float[] dart : darts) {
			if (distance(dart[0], dart[1], x1, y1, x2, y2) <= DART_RADIUS) {
				explode(dart, R.raw.explode, true);
				return;
			}
			if (side(dart[0], dart[1], x1, y1, x2, y2) > 0)
				onLeft++;
		}
		int sign = onLeft == darts.size() ? 1 : onLeft == 0 ? -1 : 0;
		if (sign != 0) {
			board = clip(board, x1, y1, x2, y2, sign);
			if (pickUp != null && sign * side(pickUp[0], pickUp[1], x1, y1, x2, y2) < 0)
				pickUp = null;
		}
		if (area(board) < target * startArea)
			end(true);
	}

	/**
	 * Shows the result. A pass scores the share cut away (up to 10000), 2000 a life left and 100 a
	 * second under a minute; 13000 gives two stars, 17000 three. It keeps the bests and opens the
	 * next level, saves and submits the scores.
	 */
	private void end(boolean passed) {
		GameData data = activity.gameData;
		int score = 0;
		int stars = 0;
		boolean newScore = false;
		if (passed) {
			int seconds = frames / FRAME_RATE;
			score = (int) ((1 - area(board) / startArea) * 10000) + lives * 2000 + Math.max(0, 60 - seconds) * 100;
			stars = score >= 17000 ? 3 : score >= 13000 ? 2 : 1;
			newScore = score > (Integer) data.highScore.get(levelIndex);
			data.highScore.set(levelIndex, Math.max(score, (Integer) data.highScore.get(levelIndex)));
			data.starNum.set(levelIndex, Math.max(stars, (Integer) data.starNum.get(levelIndex)));
			if (levelIndex + 1 < data.passLevel.size())
				data.passLevel.set(levelIndex + 1, 1);
			data.levelMinTime.set(levelIndex, Math.min(seconds, (Integer) data.levelMinTime.get(levelIndex)));
			data.levelMinSlash.set(levelIndex, Math.min(slashCount, (Integer) data.levelMinSlash.get(levelIndex)));
			data.totalTime += seconds;
			data.totalHighScore = 0;
			for (Object highScore : data.highScore)
				data.totalHighScore += (Integer) highScore;
			activity.saveGameData();
			sendMessage(32);
			sendMessage(33);
		}
		getSound().play(passed ? R.raw.gamesucc : R.raw.gamefail);
		result = new ResultPanel(this, passed, score, stars, newScore);
		addLayer(result);
	}

	/** The polygon's area; positive for the board's turn. */
	static float area(List<PointF> polygon) {
		float sum = 0;
		for (int i = 0; i < polygon.size(); i++) {
			PointF p = polygon.get(i);
			PointF q = polygon.get((i + 1) % polygon.size());
			sum += p.x * q.y - q.x * p.y;
		}
		return sum / 2;
	}

	/** Which side of the line from (x1, y1) through (x2, y2) the point lies on, by its sign. */
	static float side(float x, float y, float x1, float y1, float x2, float y2) {
		return (x2 - x1) * (y - y1) - (y2 - y1) * (x - x1);
	}

	/** How many of the polygon's edges the segment crosses, or -1 if one of them starts at a metal corner. */
	static int crossings(List<PointF> polygon, Set<PointF> metal, float x1, float y1, float x2, float y2) {
		int count = 0;
		for (int i = 0; i < polygon.size(); i++) {
			PointF p = polygon.get(i);
			PointF q = polygon.get((i + 1) % polygon.size());
			if ((side(p.x, p.y, x1, y1, x2, y2) >= 0) != (side(q.x, q.y, x1, y1, x2, y2) >= 0)
					&& (side(x1, y1, p.x, p.y, q.x, q.y) >= 0) != (side(x2, y2, p.x, p.y, q.x, q.y) >= 0)) {
				if (metal.contains(p))
					return -1;
				count++;
			}
		}
		return count;
	}

	/** The part of the polygon on one side (sign 1 or -1) of the line through the cut. */
	static List<PointF> clip(List<PointF> polygon, float x1, float y1, float x2, float y2, int sign) {
		List<PointF> piece = new ArrayList<PointF>();
		for (int i = 0; i < polygon.size(); i++) {
			PointF p = polygon.get(i);
			PointF q = polygon.get((i + 1) % polygon.size());
			float sp = sign * side(p.x, p.y, x1, y1, x2, y2);
			float sq = sign * side(q.x, q.y, x1, y1, x2, y2);
			if (sp >= 0)
				piece.add(p);
			if (sp * sq < 0)
				piece.add(new PointF(p.x + sp / (sp - sq) * (q.x - p.x), p.y + sp / (sp - sq) * (q.y - p.y)));
		}
		return piece;
	}

	/** The distance from the point to the segment. */
	static float distance(float x, float y, float x1, float y1, float x2, float y2) {
		float dx = x2 - x1;
		float dy = y2 - y1;
		float t = Math.max(0, Math.min(1, ((x - x1) * dx + (y - y1) * dy) / (dx * dx + dy * dy)));
		return PointF.length(x - x1 - t * dx, y - y1 - t * dy);
	}

	/**
	 * The level's backdrop, the board with its metal edges, the pick-up, the darts (the explosive one
	 * with its seconds left) and a line with the lives and the shares. It takes the swipes, from the
	 * ACTION_DOWN point to the ACTION_UP point, while input is enabled.
	 */
	static class Board extends CanvasItem implements TouchListener {
		static final int[] BACKDROPS = {R.drawable.bg_0111, R.drawable.bg_1121_2, R.drawable.bg_2131, R.drawable.bg_3141,
				R.drawable.bg_4150};
		final GameContext owner;
		private final Path path = new Path();
		private float downX;
		private float downY;

		Board(GameContext owner) {
			super(owner, Layer.BACKGROUND);
			this.owner = owner;
			owner.registerTouch(this, Layer.AREA);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (!owner.inputEnabled)
				return false;
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				downX = event.getX();
				downY = event.getY();
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				owner.cut(downX, downY, event.getX(), event.getY());
			}
			return true;
		}

		@Override
		public void draw(Canvas canvas) {
			canvas.drawBitmap(BitmapCache.get(engineContext, BACKDROPS[owner.levelIndex / 10]), 0, 0, paint);
			path.reset();
			path.moveTo(owner.board.get(0).x, owner.board.get(0).y);
			for (PointF p : owner.board)
				path.lineTo(p.x, p.y);
			path.close();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(0xffc8924f);
			canvas.drawPath(path, paint);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(0.008F * screenWidth);
			paint.setColor(0xff6b3d17);
			canvas.drawPath(path, paint);
			paint.setStrokeWidth(0.016F * screenWidth);
			paint.setColor(0xffa7b0ba);
			for (int i = 0; i < owner.board.size(); i++) {
				PointF p = owner.board.get(i);
				PointF q = owner.board.get((i + 1) % owner.board.size());
				if (owner.metal.contains(p))
					canvas.drawLine(p.x, p.y, q.x, q.y, paint);
			}
			float[] spot = owner.pickUp;
			if (spot != null)
				canvas.drawBitmap(BitmapCache.get(engineContext, PICK_UPS[(int) spot[2]]), null, new RectF(spot[0] - PICK_UP_RADIUS,
						spot[1] - PICK_UP_RADIUS, spot[0] + PICK_UP_RADIUS, spot[1] + PICK_UP_RADIUS), paint);
			// each plain dart a four-pointed star, turning as it flies
			paint.setStyle(Paint.Style.FILL);
			paint.setTextSize(24F * GameConfig.scaleX);
			for (float[] dart : owner.darts) {
				RectF box = new RectF(dart[0] - DART_RADIUS, dart[1] - DART_RADIUS, dart[0] + DART_RADIUS, dart[1] + DART_RADIUS);
				if (dart == owner.explosive) {
					paint.setColor(0xffd32f2f);
					canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.dartexplode), null, box, paint);
					canvas.drawText(String.valueOf((owner.fuse + FRAME_RATE - 1) / FRAME_RATE), box.right, box.top, paint);
				} else if (dart == owner.invisible) {
					paint.setAlpha(owner.invisibleAlpha());
					canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.dartinvisible2), null, box, paint);
				} else {
					paint.setColor(0xff2e3238);
					drawStar(canvas, dart[0], dart[1], 4, DART_RADIUS, 0.35F, owner.frames * 24);
					paint.setColor(0xffd0d4da);
					canvas.drawCircle(dart[0], dart[1], DART_RADIUS * 0.25F, paint);
				}
			}
			paint.setColor(0xff4c1209);
			canvas.drawText("第" + (owner.levelIndex + 1) + "关  生命 " + owner.lives + "  木板 "
					+ Math.round(100 * area(owner.board) / owner.startArea) + "%/目标 " + Math.round(100 * owner.target) + "%",
					0.0833333F * screenWidth, 0.1F * screenHeight, paint);
		}
	}
}
